/*
 * Holds a voice request whose recognised text arrives with it: the media id, the audio format and
 * the recognition result, added to the common request properties it inherits.
 */
package org.solvodex.wxframework.support.message.req;

import org.solvodex.wxframework.support.message.req.base.BaseMessage;

/**
 * Voice request message with speech recognition on, carrying the Recognition result.
 */
public class VoiceRecongnitionMessage extends BaseMessage {

    private String MediaId;

    private String Format;

    private String Recognition;

    public VoiceRecongnitionMessage() {

    }

    /**
     * Takes its common properties from an already read request message.
     */
    public VoiceRecongnitionMessage(BaseMessage baseMessage) {
        // Copies only the five common properties, so MediaId, Format and Recognition stay null
        // until their setters run.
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
        Format = format;
    }

    public String getRecognition() {
        return Recognition;
    }

    public void setRecognition(String recognition) {
        Recognition = recognition;
    }

}
