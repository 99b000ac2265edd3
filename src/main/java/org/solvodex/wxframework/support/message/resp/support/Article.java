/*
 * Holds one item of a news reply: title, description, picture link and target link. Every field
 * starts null, and the reply's list keeps the items in the order they were added.
 */
package org.solvodex.wxframework.support.message.resp.support;

/**
 * 回复图文消息中的一条图文
 * 
 */
public class Article {
	// 图文消息标题
	private String Title;
	// 图文消息描述
	private String Description;
	// 图片链接
	private String PicUrl;
	// 点击图文消息跳转链接
	private String Url;

	public Article() {
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public String getPicUrl() {
		return PicUrl;
	}

	public void setPicUrl(String picUrl) {
		PicUrl = picUrl;
	}

	public String getUrl() {
		return Url;
	}

	public void setUrl(String url) {
		Url = url;
	}
}
