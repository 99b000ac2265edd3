/*
 * Builds a filtered mass-send voice message: the no-argument constructor fixes the type to VOICE,
 * BaseInFilterMessage holds the audience filter, and this type holds only the Voice body, which
 * callers set afterwards.
 */
package org.solvodex.wxframework.support.message.massSend;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.massSend.base.BaseInFilterMessage;
import org.solvodex.wxframework.support.message.massSend.support.SendFilter;
import org.solvodex.wxframework.support.message.serviceAccount.support.Voice;

/**
 * 群发语音消息
 *
 */
public class VoiceInFilterMessage extends BaseInFilterMessage
{
    /**
     * 消息内容
     */
    private Voice voice;

    public VoiceInFilterMessage()
    {
        super();
        super.setMsgtype(StandardMessageType.ResponseMessageType.VOICE.toString());
    }

    /**
     * Chains to this() first so the VOICE message type is in place before the filter is stored;
     * without that call msgtype would stay unset.
     */
    public VoiceInFilterMessage(SendFilter sendFilter)
    {
        this();
        super.setSendFilter(sendFilter);
    }

    public Voice getVoice()
    {
        return voice;
    }

    public void setVoice(Voice voice)
    {
        this.voice = voice;
    }
}
