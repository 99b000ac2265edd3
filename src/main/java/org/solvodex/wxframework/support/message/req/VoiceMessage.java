/*
 * Request-message bean for a voice message, adding the media id and the audio format string to the
 * common BaseMessage fields.
 */
package org.solvodex.wxframework.support.message.req;

import org.solvodex.wxframework.support.message.req.base.BaseMessage;

/**
 * Voice request message.
 */
public class VoiceMessage extends BaseMessage {

    private String MediaId;

    private String Format;

    public VoiceMessage() {

    }

    /**
     * Takes its common properties from an already read request message.
     */
    public VoiceMessage(BaseMessage baseMessage) {
        // The superclass constructor runs first without being written; MediaId and Format stay
        // null until set.
        super.assignProperties(baseMessage);
    }

    public String getMediaId() {
        return MediaId;
    }

    public void setMediaId(String mediaId) {
        MediaId = mediaId;
    }

    public String getFormat() {
        return Format;
    }

    public void setFormat(String format) {
        // The format is kept as any string; nothing here checks it against a list of known
        // formats.
        Format = format;
    }

}
