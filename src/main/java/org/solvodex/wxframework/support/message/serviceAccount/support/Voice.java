/*
 * Holds the media id of audio to send; the one-argument constructor sets it directly and nothing
 * else is stored.
 */
package org.solvodex.wxframework.support.message.serviceAccount.support;

/**
 * 发送的语音
 *
 */
public class Voice {
    //发送的语音的媒体ID
    private String media_id;

    public Voice() {
    }

    public Voice(String media_id) {
        this.media_id = media_id;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }
}
