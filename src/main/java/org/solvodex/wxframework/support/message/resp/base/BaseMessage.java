/*
 * Holds the properties every reply shares: receiver, sender, creation time and type. Unlike the
 * request version it has no message id and no copy method. Subclasses such as the news reply fill
 * these fields in their constructors.
 */
package org.solvodex.wxframework.support.message.resp.base;

/**
 * 回复消息的公共属性
 * 
 */
public class BaseMessage {
	// 接收方帐号（收到的OpenID）
	private String ToUserName;
	// 开发者微信号
	private String FromUserName;
	// 消息创建时间
	private long CreateTime;
	// 消息类型
	private String MsgType;

	/**
	 * 构造函数
	 */
	public BaseMessage() {
	}

	public String getToUserName() {
		return ToUserName;
	}

	public void setToUserName(String toUserName) {
		ToUserName = toUserName;
	}

	public String getFromUserName() {
		return FromUserName;
	}

	public void setFromUserName(String fromUserName) {
		FromUserName = fromUserName;
	}

	public long getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(long createTime) {
		CreateTime = createTime;
	}

	public String getMsgType() {
		return MsgType;
	}

	public void setMsgType(String msgType) {
		MsgType = msgType;
	}
}
