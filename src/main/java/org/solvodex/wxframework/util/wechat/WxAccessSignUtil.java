/*
 * Checks a request's signature. The configured token, the timestamp and the nonce are sorted,
 * joined and hashed with SHA-1 into lowercase hex, and the result is then compared to the
 * signature exactly.
 */
package org.solvodex.wxframework.util.wechat;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.solvodex.wxframework.support.Wechat;
import org.solvodex.wxframework.util.PropertyUtil;

/** 
 * @ClassName: WxAccessSignUtil 
 * @Description: 微信服务器接入校验
 */
public class WxAccessSignUtil
{

	/** 
	 * @Title: checkSignature 
	 * @Description: TODO(token、timestamp、nonce字典序排序后拼接，其SHA-1与signature相同则校验通过) 
	 * @param wechat
	 * @return boolean
	 */
	public static boolean checkSignature(Wechat wechat)
	{
		String[] ary = { PropertyUtil.getProperties("wxBase", "token"), wechat.getTimestamp(), wechat.getNonce() };
		// Strings sort by character code, so token, 1700 and abc join as 1700abctoken; a null part
		// makes the sort throw NullPointerException.
		Arrays.sort(ary);
		try
		{
			StringBuilder builder = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-1").digest(String.join("", ary).getBytes(StandardCharsets.UTF_8)))
				builder.append(String.format("%02x", b));
			return builder.toString().equals(wechat.getSignature());
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new IllegalStateException(e);
		}
	}

}
