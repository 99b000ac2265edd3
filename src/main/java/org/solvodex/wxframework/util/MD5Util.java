/*
 * Produces the MD5 digest of a string's UTF-8 bytes as lowercase hex.
 */
package org.solvodex.wxframework.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具类
 */
public class MD5Util {

	/**
	 * MD5摘要
	 * 
	 * @param text	明文，按UTF-8取字节
	 * @return	小写十六进制的32位摘要
	 */
	public static String encryption(String text){
		try {
			StringBuilder builder = new StringBuilder();
			for(byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))){
				// %02x keeps leading zeros and prints a negative byte unsigned, so 0x0a gives 0a
				// and -1 gives ff; sixteen bytes make 32 characters.
				builder.append(String.format("%02x", b));
			}
			return builder.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
