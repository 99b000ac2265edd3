/*
 * Holds the video part of a video reply: media id, title and description.
 */
package org.solvodex.wxframework.support.message.resp.support;

/**
 * 回复视频消息中的视频
 * 
 */
public class Video {
	// 通过素材管理接口上传多媒体文件得到的id
	private String MediaId;
	// 视频消息的标题
	private String Title;
	// 视频消息的描述
	private String Description;

	public Video() {
	}

	/**
	 * Takes the three values in the order media id, title, description. Swapping title and
	 * description still compiles, so check the order at each call.
	 */
	public Video(String mediaId, String title, String description) {
		MediaId = mediaId;
		Title = title;
		Description = description;
	}

	public String getMediaId() {
		return MediaId;
	}

	public void setMediaId(String mediaId) {
		MediaId = mediaId;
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
}
