/*
 * A music reply message that holds a Music object. The no-arg constructor stamps the MUSIC type
 * and the current time in milliseconds. The request-based constructor also reverses the request's
 * two user names, so the reply travels back along the same conversation.
 */
package org.solvodex.wxframework.support.message.resp;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.resp.base.BaseMessage;
import org.solvodex.wxframework.support.message.resp.support.Music;

/**
 * 音乐消息
 * 
 */
public class MusicMessage extends BaseMessage {
	// 音乐对象
	private Music Music;

	/**
	 * 构造函数
	 */
	public MusicMessage() {
		this.setMsgType(StandardMessageType.ResponseMessageType.MUSIC.toString());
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
	public MusicMessage(org.solvodex.wxframework.support.message.req.base.BaseMessage requestMessage) {
		this();
		// Reply recipient is the request's sender; reply sender is the request's receiver.
		this.setToUserName(requestMessage.getFromUserName());
		this.setFromUserName(requestMessage.getToUserName());
	}

	public Music getMusic() {
		return Music;
	}

	public void setMusic(Music music) {
		Music = music;
	}

}
