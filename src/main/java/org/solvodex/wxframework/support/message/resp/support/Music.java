/*
 * Holds the music part of a music reply: title, description, a normal link and a high-quality
 * link, and the thumbnail's media id. All fields are plain strings that start null and are set one
 * by one.
 */
package org.solvodex.wxframework.support.message.resp.support;

/**
 * 回复音乐消息中的音乐
 * 
 */
public class Music {
	// 音乐标题
	private String Title;
	// 音乐描述
	private String Description;
	// 音乐链接
	private String MusicUrl;
	// 高质量音乐链接，WIFI环境优先使用该链接播放音乐
	private String HQMusicUrl;
	// 缩略图的媒体id，通过素材管理接口上传多媒体文件得到的id
	private String ThumbMediaId;

	public Music() {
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

	public String getMusicUrl() {
		return MusicUrl;
	}

	public void setMusicUrl(String musicUrl) {
		MusicUrl = musicUrl;
	}

	public String getHQMusicUrl() {
		return HQMusicUrl;
	}

	/**
	 * The parameter is spelled hQMusicUrl but it writes the HQMusicUrl field.
	 */
	public void setHQMusicUrl(String hQMusicUrl) {
		HQMusicUrl = hQMusicUrl;
	}

	public String getThumbMediaId() {
		return ThumbMediaId;
	}

	public void setThumbMediaId(String thumbMediaId) {
		ThumbMediaId = thumbMediaId;
	}
}
