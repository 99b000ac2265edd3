/*
 * Builds a voice mass-send preview: the no-argument constructor fixes the type to VOICE, the base
 * class holds the recipient, and this type holds only the Voice body.
 */
package org.solvodex.wxframework.support.message.massSend;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.massSend.base.BasePreviewMessage;
import org.solvodex.wxframework.support.message.serviceAccount.support.Voice;

/**
 * 群发语音消息预览
 *
 */
public class VoicePreviewMessage extends BasePreviewMessage {
    /**
     * 语音信息
     */
    private Voice voice;

    public VoicePreviewMessage() {
        super();
        super.setMsgtype(StandardMessageType.ResponseMessageType.VOICE.toString());
    }

    /**
     * Chains to this() so the VOICE type is set, then stores the one recipient who receives the
     * preview; the voice content is set later.
     */
    public VoicePreviewMessage(String touser) {
        this();
        super.setTouser(touser);
    }

    public Voice getVoice() {
        return voice;
    }

    public void setVoice(Voice voice) {
        this.voice = voice;
    }
}
