/*
 * Holds the media id of an uploaded news item to send. The constructor sets it directly, and
 * nothing else is stored.
 */
package org.solvodex.wxframework.support.message.serviceAccount.support;

/**
 * 发送的图文消息（点击跳转到图文消息页面）
 *
 */
public class MpNews {
    //图文消息的媒体ID
    private String media_id;

    public MpNews() {
    }

    public MpNews(String media_id) {
        this.media_id = media_id;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }
}
