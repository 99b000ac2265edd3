/*
 * Mutable bean carrying the four values of a server access check, all kept as strings; it only
 * stores them and does no signature check itself.
 */
package org.solvodex.wxframework.support;

/**
 * 微信服务器接入验证时携带的参数
 */
public class Wechat {
	//微信加密签名
	private String signature;
	//时间戳
	private String timestamp;
	//随机数
	private String nonce;
	//随机字符串，验证通过时原样返回
	private String echostr;

	public Wechat() {
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	/**
	 * Kept as a String, so setting it does no numeric parsing or range check.
	 */
	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getNonce() {
		return nonce;
	}

	public void setNonce(String nonce) {
		this.nonce = nonce;
	}

	public String getEchostr() {
		return echostr;
	}

	public void setEchostr(String echostr) {
		this.echostr = echostr;
	}
}
