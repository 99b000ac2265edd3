/*
 * Builds a filtered mass-send video message: the no-argument constructor fixes the type to
 * MP_VIDEO, BaseInFilterMessage holds the audience filter, and this type holds only the MpVideo
 * body, which callers set afterwards.
 */
package org.solvodex.wxframework.support.message.massSend;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.massSend.base.BaseInFilterMessage;
import org.solvodex.wxframework.support.message.massSend.support.SendFilter;
import org.solvodex.wxframework.support.message.serviceAccount.support.MpVideo;

/**
 * 群发视频消息
 *
 */
public class MpVideoInFilterMessage extends BaseInFilterMessage
{
    /**
     * 视频信息
     */
    private MpVideo mpvideo;

    public MpVideoInFilterMessage()
    {
        super();
        super.setMsgtype(StandardMessageType.ResponseMessageType.MP_VIDEO.toString());
    }

    /**
     * Chains to this() first so the MP_VIDEO message type is in place before the filter is stored;
     * without that call msgtype would stay unset.
     */
    public MpVideoInFilterMessage(SendFilter sendFilter)
    {
        this();
        super.setSendFilter(sendFilter);
    }

    public MpVideo getMpvideo()
    {
        return mpvideo;
    }

    public void setMpvideo(MpVideo mpvideo)
    {
        this.mpvideo = mpvideo;
    }

}
