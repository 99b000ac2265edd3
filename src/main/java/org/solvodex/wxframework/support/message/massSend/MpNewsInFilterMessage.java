/*
 * Builds a filtered mass-send rich-article message: the no-argument constructor fixes the type to
 * MP_NEWS, BaseInFilterMessage holds the audience filter, and this type holds only the MpNews
 * body, set by callers.
 */
package org.solvodex.wxframework.support.message.massSend;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.massSend.base.BaseInFilterMessage;
import org.solvodex.wxframework.support.message.massSend.support.SendFilter;
import org.solvodex.wxframework.support.message.serviceAccount.support.MpNews;

/**
 * 群发图文消息
 *
 */
public class MpNewsInFilterMessage extends BaseInFilterMessage
{
    /**
     * 图文信息
     */
    private MpNews mpnews;

    public MpNewsInFilterMessage()
    {
        super();
        super.setMsgtype(StandardMessageType.ResponseMessageType.MP_NEWS.toString());
    }

    /**
     * Chains to this() first so the MP_NEWS message type is in place before the filter is stored;
     * without that call msgtype would stay unset.
     */
    public MpNewsInFilterMessage(SendFilter sendFilter)
    {
        this();
        super.setSendFilter(sendFilter);
    }

    public MpNews getMpnews()
    {
        return mpnews;
    }

    public void setMpnews(MpNews mpnews)
    {
        this.mpnews = mpnews;
    }
}
