/*
 * Request-message bean for a video, adding the media id and the thumbnail media id to the common
 * BaseMessage fields; it has the same fields as ShortVideoMessage.
 */
package org.solvodex.wxframework.support.message.req;

import org.solvodex.wxframework.support.message.req.base.BaseMessage;

/**
 * Video request message.
 */
public class VideoMessage extends BaseMessage {

    private String MediaId;

    private String ThumbMediaId;

    public VideoMessage() {

    }

    /**
     * Takes its common properties from an already read request message.
     */
    public VideoMessage(BaseMessage baseMessage) {
        // BaseMessage's no-argument constructor runs first; both media ids stay null until their
        // setters are called.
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
