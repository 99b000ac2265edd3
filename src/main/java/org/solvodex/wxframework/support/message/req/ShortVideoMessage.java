/*
 * Request-message bean for a short video, adding the media id and the thumbnail media id to the
 * common BaseMessage fields; it has the same fields as VideoMessage.
 */
package org.solvodex.wxframework.support.message.req;

import org.solvodex.wxframework.support.message.req.base.BaseMessage;

/**
 * Short video request message.
 */
public class ShortVideoMessage extends BaseMessage {

    private String MediaId;

    private String ThumbMediaId;

    public ShortVideoMessage() {

    }

    /**
     * Takes its common properties from an already read request message.
     */
    public ShortVideoMessage(BaseMessage baseMessage) {
        // The superclass constructor runs first without being written; MediaId and ThumbMediaId
        // stay null until set.
        super.assignProperties(baseMessage);
    }

    public String getMediaId() {
        return MediaId;
    }

    public void setMediaId(String mediaId) {
        MediaId = mediaId;
    }

    public String getThumbMediaId() {
        return ThumbMediaId;
    }

    public void setThumbMediaId(String thumbMediaId) {
        ThumbMediaId = thumbMediaId;
    }

}
