/*
 * Holds the video part of a customer-service message: the video's media id, the thumbnail's media
 * id, title and description. Unlike the reply-side video it carries a thumbnail id and has no
 * all-fields constructor, so each value goes through its own setter.
 */
package org.solvodex.wxframework.support.message.serviceAccount.support;

/**
 * 发送的视频
 *
 */
public class Video {
    //发送的视频的媒体ID
    private String media_id;
    //缩略图的媒体ID
    private String thumb_media_id;
    //视频消息的标题
    private String title;
    //视频消息的描述
    private String description;

    public Video() {
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public String getThumb_media_id() {
        return thumb_media_id;
    }

    public void setThumb_media_id(String thumb_media_id) {
        this.thumb_media_id = thumb_media_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
