/*
 * A voice message for one user. Both constructors set msgtype to VOICE, and the openid one also
 * fills touser. The Voice payload is assigned separately through setVoice and is null until then.
 */
package org.solvodex.wxframework.support.message.serviceAccount;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.serviceAccount.base.BaseMessage;
import org.solvodex.wxframework.support.message.serviceAccount.support.Voice;

/**
 * 语音消息
 *
 */
public class VoiceMessage extends BaseMessage {

    /**
     * 发送的语音
     */
    private Voice voice;

    public VoiceMessage() {
        super.setMsgtype(StandardMessageType.ResponseMessageType.VOICE.toString());
    }

    public VoiceMessage(String openId) {
        this();
        super.setTouser(openId);
    }

    public Voice getVoice() {
        return voice;
    }

    public void setVoice(Voice voice) {
        this.voice = voice;
    }
}
