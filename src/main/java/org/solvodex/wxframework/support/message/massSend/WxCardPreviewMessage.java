/*
 * Builds a card mass-send preview: the no-argument constructor fixes the type to WX_CARD, the base
 * class holds the recipient, and this type holds only the WxCard body that callers fill in.
 */
package org.solvodex.wxframework.support.message.massSend;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.massSend.base.BasePreviewMessage;
import org.solvodex.wxframework.support.message.serviceAccount.support.WxCard;

/**
 * 群发卡券消息预览
 *
 */
public class WxCardPreviewMessage extends BasePreviewMessage
{
    /**
     * 卡券信息
     */
    private WxCard wxcard;

    public WxCardPreviewMessage()
    {
        super();
        super.setMsgtype(StandardMessageType.ResponseMessageType.WX_CARD.toString());
    }

    /**
     * Chains to this() so the WX_CARD type is set, then stores the one recipient who receives the
     * preview; the card itself is set later.
     */
    public WxCardPreviewMessage(String touser)
    {
        this();
        super.setTouser(touser);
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
