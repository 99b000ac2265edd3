/*
 * Holds the media id of a picture to send. The getter and setter keep the underscore spelling
 * media_id, as the field does.
 */
package org.solvodex.wxframework.support.message.serviceAccount.support;

/**
 * 发送的图片
 *
 */
public class Image {
    //发送的图片的媒体ID
    private String media_id;

    public Image() {
    }

    public Image(String media_id) {
        this.media_id = media_id;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }
}
