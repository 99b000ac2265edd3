/*
 * Holds one customer-service account as returned when all accounts are listed: full account,
 * nickname, staff id and avatar link. Its fields differ from the account used to add or change
 * one, with kf_nick here against nickname there, and it carries no password.
 */
package org.solvodex.wxframework.task.sendmessage.serviceaccount.support;

/**
 * 获取所有客服账号时返回的客服帐号
 */
public class BackServiceAccount extends BaseServiceAccount {

	//完整客服账号
	private String kf_account;
	//客服昵称
	private String kf_nick;
	//客服工号
	private String kf_id;
	//客服头像
	private String kf_headimgurl;

	public BackServiceAccount() {
	}

	public String getKf_account() {
		return kf_account;
	}

	public void setKf_account(String kf_account) {
		this.kf_account = kf_account;
	}

	public String getKf_nick() {
		return kf_nick;
	}

	public void setKf_nick(String kf_nick) {
		this.kf_nick = kf_nick;
	}

	public String getKf_id() {
		return kf_id;
	}

	public void setKf_id(String kf_id) {
		this.kf_id = kf_id;
	}

	public String getKf_headimgurl() {
		return kf_headimgurl;
	}

	public void setKf_headimgurl(String kf_headimgurl) {
		this.kf_headimgurl = kf_headimgurl;
	}
}
