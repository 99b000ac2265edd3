/*
 * Request-message bean for an image, adding a picture URL and a media id to the common BaseMessage
 * fields.
 */
package org.solvodex.wxframework.support.message.req;

import org.solvodex.wxframework.support.message.req.base.BaseMessage;

/**
 * Image request message.
 */
public class ImageMessage extends BaseMessage {

    private String PicUrl;

    private String MediaId;

    public ImageMessage() {

    }

    /**
     * Takes its common properties from an already read request message.
     */
    public ImageMessage(BaseMessage baseMessage) {
        // BaseMessage's no-argument constructor runs first without being written, then
        // assignProperties runs; PicUrl and MediaId are not touched here and stay null until set.
        super.assignProperties(baseMessage);
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public String getMediaId() {
        return MediaId;
    }

    public void setMediaId(String mediaId) {
        MediaId = mediaId;
    }

}
