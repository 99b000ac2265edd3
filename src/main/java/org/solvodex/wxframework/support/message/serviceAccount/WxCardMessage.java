/*
 * A card message for one user. Both constructors set msgtype to WX_CARD, and the openid one also
 * sets touser. The WxCard payload is assigned through setWxCard.
 */
package org.solvodex.wxframework.support.message.serviceAccount;

import com.alibaba.fastjson.annotation.JSONField;
import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.serviceAccount.base.BaseMessage;
import org.solvodex.wxframework.support.message.serviceAccount.support.WxCard;

/**
 * 卡券消息
 *
 */
public class WxCardMessage extends BaseMessage {

    /**
     * 发送的 卡券
     */
    private WxCard wxCard;

    public WxCardMessage() {
        super.setMsgtype(StandardMessageType.ResponseMessageType.WX_CARD.toString());
    }

    public WxCardMessage(String openId) {
        this();
        super.setTouser(openId);
    }

    /**
     * fastjson writes this property under the key wxcard instead of the Java property name wxCard.
     */
    @JSONField(name = "wxcard")
    public WxCard getWxCard() {
        return wxCard;
    }

    public void setWxCard(WxCard wxCard) {
        this.wxCard = wxCard;
    }
}
