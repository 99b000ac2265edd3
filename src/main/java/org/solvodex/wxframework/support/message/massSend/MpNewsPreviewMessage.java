/*
 * Builds a rich-article mass-send preview: the no-argument constructor fixes the type to MP_NEWS,
 * the base class holds the recipient, and this type holds only the MpNews body.
 */
package org.solvodex.wxframework.support.message.massSend;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.massSend.base.BasePreviewMessage;
import org.solvodex.wxframework.support.message.serviceAccount.support.MpNews;

/**
 * 群发图文消息预览
 *
 */
public class MpNewsPreviewMessage extends BasePreviewMessage
{
    /**
     * 图文信息
     */
    private MpNews mpnews;
    public MpNewsPreviewMessage() {
        super();
        super.setMsgtype(StandardMessageType.ResponseMessageType.MP_NEWS.toString());
    }
    /**
     * Chains to this() so the MP_NEWS type is set, then stores the one recipient who receives the
     * preview; the articles are set later.
     */
    public MpNewsPreviewMessage(String touser) {
        this();
        super.setTouser(touser);
    }

    public MpNews getMpnews() {
        return mpnews;
    }

    public void setMpnews(MpNews mpnews) {
        this.mpnews = mpnews;
    }
}
