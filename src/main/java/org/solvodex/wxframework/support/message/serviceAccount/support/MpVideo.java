/*
 * Holds only the media id of a video for a mass send, with no title or description; the
 * constructor sets it directly.
 */
package org.solvodex.wxframework.support.message.serviceAccount.support;

/**
 * 群发的视频
 *
 */
public class MpVideo {
    //视频的媒体ID
    private String media_id;

    public MpVideo() {
    }

    public MpVideo(String media_id) {
        this.media_id = media_id;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }
}
