/*
 * A text reply message. The no-arg constructor sets the type to TEXT and the creation time in
 * epoch milliseconds. The request-based constructor does the same, then swaps the request's sender
 * and receiver so the reply goes back to whoever sent the request.
 */
package org.solvodex.wxframework.support.message.resp;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.resp.base.BaseMessage;

/**
 * 文本消息
 * 
 */
public class ContentMessage extends BaseMessage {
	// 回复的消息内容
	private String Content;

	/**
	 * 构造函数
	 */
	public ContentMessage() {
		this.setMsgType(StandardMessageType.ResponseMessageType.TEXT.toString());
		this.setCreateTime(System.currentTimeMillis());
	}

	/**
	 * <p>
	 * 构造函数
	 * </p>
	 * 
	 * <p>
	 * 根据接收数据的相关信息预设定相关属性
	 * </p>
	 * 
	 * @param requestMessage
	 */
	public ContentMessage(org.solvodex.wxframework.support.message.req.base.BaseMessage requestMessage) {
		this();
		this.setToUserName(requestMessage.getFromUserName());
		this.setFromUserName(requestMessage.getToUserName());
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		this.Content = content;
	}
}
