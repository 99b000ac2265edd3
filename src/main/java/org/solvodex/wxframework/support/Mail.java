/*
 * Mutable bean holding SMTP settings (auth flag, host, login name and password), all as strings,
 * with a no-argument constructor and setters so it can be filled one property at a time.
 */
package org.solvodex.wxframework.support;

/**
 * 邮件发送配置，来自mail.properties
 */
public class Mail {
	//mail.smtp.auth
	private String auth;
	//mail.smtp.host
	private String host;
	//登录用户名，同时作为发件人地址
	private String username;
	private String password;

	public Mail() {
	}

	/**
	 * Returns the raw string; nothing here parses it into a boolean.
	 */
	public String getAuth() {
		return auth;
	}

	public void setAuth(String auth) {
		this.auth = auth;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
