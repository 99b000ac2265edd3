/*
 * Holds a customer-service account submitted to add, change or remove it: full account, nickname
 * and login password. The password is stored as given, with no hashing or checks in this class.
 */
package org.solvodex.wxframework.task.sendmessage.serviceaccount.support;

/**
 * 添加、修改、删除客服帐号时提交的客服帐号
 */
public class ServiceAccount extends BaseServiceAccount {

	//完整客服账号，格式为：账号前缀@公众号微信号
	private String kf_account;
	//客服昵称
	private String nickname;
	//客服账号登录密码
	private String password;

	public ServiceAccount() {
	}

	public String getKf_account() {
		return kf_account;
	}

	public void setKf_account(String kf_account) {
		this.kf_account = kf_account;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
