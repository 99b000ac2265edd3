/*
 * Holds a user profile fetched through web authorisation: openid, nickname, sex, region, avatar
 * link, privilege list and, when the account is bound, a union id. sex is a primitive int, so a
 * missing value reads as 0, the same code as unknown. privilege is stored and returned as the same
 * reference, so changing the returned list changes this object. It stays null when no list was
 * set.
 */
package org.solvodex.wxframework.task.usermanager.support;

import java.util.List;

/**
 * 网页授权拉取的用户信息
 */
public class OauthUserInfo {

	//用户的唯一标识
	private String openid;
	//用户昵称
	private String nickname;
	//用户的性别，1男 2女 0未知
	private int sex;
	//用户个人资料填写的省份
	private String province;
	//普通用户个人资料填写的城市
	private String city;
	//国家，如中国为CN
	private String country;
	//用户头像
	private String headimgurl;
	//用户特权信息
	private List<String> privilege;
	//绑定到微信开放平台帐号后才出现
	private String unionid;

	public OauthUserInfo() {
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

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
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

	public List<String> getPrivilege() {
		return privilege;
	}

	public void setPrivilege(List<String> privilege) {
		this.privilege = privilege;
	}

	public String getUnionid() {
		return unionid;
	}

	public void setUnionid(String unionid) {
		this.unionid = unionid;
	}
}
