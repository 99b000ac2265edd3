/*
 * Holds a video material for a mass send: its media id, title and description. Unlike the
 * mass-send video holder, which carries only a media id, this one also keeps the title and
 * description. Every field starts null.
 */
package org.solvodex.wxframework.task.sendmessage.massinterface.support;

/**
 * 群发视频前上传的视频素材
 */
public class MpVideoMaterial {

    //视频的媒体ID
    private String media_id;
    //视频标题
    private String title;
    //视频描述
    private String description;

    public MpVideoMaterial() {
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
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
