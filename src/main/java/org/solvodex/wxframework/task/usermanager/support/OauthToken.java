/*
 * Holds the reply of a web authorisation token request: the token, its lifetime in seconds, a
 * refresh token, the user's openid and the granted scopes. expires_in is a primitive int, so a
 * missing value reads as 0. scope is kept as one string, for example "a,b" for two scopes, and is
 * not split here.
 */
package org.solvodex.wxframework.task.usermanager.support;

/**
 * 网页授权access_token
 */
public class OauthToken {

	//网页授权接口调用凭证
	private String access_token;
	//凭证超时时间，单位：秒
	private int expires_in;
	//用户刷新access_token
	private String refresh_token;
	//用户唯一标识
	private String openid;
	//用户授权的作用域，使用逗号分隔
	private String scope;

	public OauthToken() {
	}

	public String getAccess_token() {
		return access_token;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	public int getExpires_in() {
		return expires_in;
	}

	public void setExpires_in(int expires_in) {
		this.expires_in = expires_in;
	}

	public String getRefresh_token() {
		return refresh_token;
	}

	public void setRefresh_token(String refresh_token) {
		this.refresh_token = refresh_token;
	}

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}
}
