/*
 * A voice reply message. Both constructors set the type to VOICE and stamp the creation time from
 * System.currentTimeMillis(). The one given a received message also swaps that message's sender
 * and receiver, so the reply returns to the original sender.
 */
package org.solvodex.wxframework.support.message.resp;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.resp.base.BaseMessage;
import org.solvodex.wxframework.support.message.resp.support.Voice;

public class VoiceMessage extends BaseMessage {

    /**
     * 构造函数
     */
    public VoiceMessage() {
        this.setMsgType(StandardMessageType.ResponseMessageType.VOICE.toString());
        this.setCreateTime(System.currentTimeMillis());
    }

    /**
     * <p>
     * 构造函数
     * </p>
     *
     * @param requestMessage
     */
    public VoiceMessage(org.solvodex.wxframework.support.message.req.base.BaseMessage requestMessage) {
        this();
        this.setToUserName(requestMessage.getFromUserName());
        this.setFromUserName(requestMessage.getToUserName());
    }

    /**
     * Set only through setVoice. Both constructors leave it null.
     */
    private Voice Voice;

    public Voice getVoice() {
        return Voice;
    }

    public void setVoice(Voice voice) {
        Voice = voice;
    }
}
