/*
 * An image reply message that holds an Image. Both constructors set the type to IMAGE and the
 * creation time from System.currentTimeMillis(). The one that takes a received message then
 * addresses the reply to that message's sender.
 */
package org.solvodex.wxframework.support.message.resp;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.resp.base.BaseMessage;
import org.solvodex.wxframework.support.message.resp.support.Image;

/**
 * 图片消息
 * 
 */
public class ImageMessage extends BaseMessage {
	// 图片对象
	private Image Image;

	/**
	 * 构造函数
	 */
	public ImageMessage() {
		this.setMsgType(StandardMessageType.ResponseMessageType.IMAGE.toString());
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
	public ImageMessage(org.solvodex.wxframework.support.message.req.base.BaseMessage requestMessage) {
		this();
		// The addresses are swapped: the request's sender becomes the reply's recipient, and its
		// receiver becomes the reply's sender.
		this.setToUserName(requestMessage.getFromUserName());
		this.setFromUserName(requestMessage.getToUserName());
	}

	/**
	 * 图片消息
	 * 
	 * @return
	 */
	public Image getImage() {
		return Image;
	}

	/**
	 * 图片消息
	 * 
	 * @param image
	 */
	public void setImage(Image image) {
		Image = image;
	}
}
