/*
 * Builds a filtered mass-send card message: the no-argument constructor fixes the type to WX_CARD,
 * BaseInFilterMessage holds the audience filter, and this type holds only the WxCard body, which
 * callers set afterwards.
 */
package org.solvodex.wxframework.support.message.massSend;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.massSend.base.BaseInFilterMessage;
import org.solvodex.wxframework.support.message.massSend.support.SendFilter;
import org.solvodex.wxframework.support.message.serviceAccount.support.WxCard;

/**
 * 群发卡券消息
 *
 */
public class WxCardInFilterMessage extends BaseInFilterMessage
{
    /**
     * 消息内容
     */
    private WxCard wxcard;

    public WxCardInFilterMessage()
    {
        super();
        super.setMsgtype(StandardMessageType.ResponseMessageType.WX_CARD.toString());
    }

    /**
     * Chains to this() first so the WX_CARD message type is in place before the filter is stored;
     * without that call msgtype would stay unset.
     */
    public WxCardInFilterMessage(SendFilter sendFilter)
    {
        this();
        super.setSendFilter(sendFilter);
    }

    public WxCard getWxcard()
    {
        return wxcard;
    }

    public void setWxcard(WxCard wxcard)
    {
        this.wxcard = wxcard;
    }

}
