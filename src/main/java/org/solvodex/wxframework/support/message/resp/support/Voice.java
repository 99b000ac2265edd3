/*
 * Holds the media id of the audio in a voice reply; the one-argument constructor sets it directly.
 */
package org.solvodex.wxframework.support.message.resp.support;

/**
 * 回复语音消息中的语音
 * 
 */
public class Voice {
	// 通过素材管理接口上传多媒体文件得到的id
	private String MediaId;

	public Voice() {
	}

	public Voice(String mediaId) {
		MediaId = mediaId;
	}

	public String getMediaId() {
		return MediaId;
	}

	public void setMediaId(String mediaId) {
		MediaId = mediaId;
	}
}
