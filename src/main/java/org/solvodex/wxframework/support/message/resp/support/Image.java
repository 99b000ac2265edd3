/*
 * Holds the media id of the picture in an image reply; the one-argument constructor sets it
 * directly.
 */
package org.solvodex.wxframework.support.message.resp.support;

/**
 * 回复图片消息中的图片
 * 
 */
public class Image {
	// 通过素材管理接口上传多媒体文件得到的id
	private String MediaId;

	public Image() {
	}

	public Image(String mediaId) {
		MediaId = mediaId;
	}

	public String getMediaId() {
		return MediaId;
	}

	public void setMediaId(String mediaId) {
		MediaId = mediaId;
	}
}
