/*
 * Holds a user's basic profile: subscription flag, openid, nickname, sex, language, location,
 * avatar, subscribe time, union id, remark and group id. When subscribe is 0 the other fields stay
 * at their defaults, null for strings and 0 for numbers. In that case sex 0 and groupid 0 mean
 * nothing was returned, not unknown sex or group 0. Check getSubscribe before trusting the rest.
 */
package org.solvodex.wxframework.task.usermanager.support;

/**
 * 用户基本信息
 */
public class UserInfo {

	//用户是否订阅该公众号标识，值为0时拉取不到其余信息
	private int subscribe;
	//用户的标识
	private String openid;
	//用户的昵称
	private String nickname;
	//用户的性别，1男 2女 0未知
	private int sex;
	//用户的语言
	private String language;
	//用户所在城市
	private String city;
	//用户所在省份
	private String province;
	//用户所在国家
	private String country;
	//用户头像
	private String headimgurl;
	//用户关注时间，为时间戳
	private long subscribe_time;
	//绑定到微信开放平台帐号后才出现
	private String unionid;
	//公众号运营者对粉丝的备注
	private String remark;
	//用户所在的分组ID
	private int groupid;

	public UserInfo() {
	}

	public int getSubscribe() {
		return subscribe;
	}

	public void setSubscribe(int subscribe) {
		this.subscribe = subscribe;
	}

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	public long getSubscribe_time() {
		return subscribe_time;
	}

	/**
	 * Stores the timestamp with no unit conversion, so turning it into a date is left to the
	 * caller.
	 */
	public void setSubscribe_time(long subscribe_time) {
		this.subscribe_time = subscribe_time;
	}

	public String getUnionid() {
		return unionid;
	}

	public void setUnionid(String unionid) {
		this.unionid = unionid;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getGroupid() {
		return groupid;
	}

	public void setGroupid(int groupid) {
		this.groupid = groupid;
	}
}
