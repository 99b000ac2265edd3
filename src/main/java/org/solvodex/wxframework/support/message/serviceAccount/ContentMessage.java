/*
 * A text message for one user. The no-arg constructor sets msgtype to TEXT. The openid constructor
 * does the same and then sets touser, leaving the Text payload null until setText is called.
 */
package org.solvodex.wxframework.support.message.serviceAccount;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.serviceAccount.base.BaseMessage;
import org.solvodex.wxframework.support.message.serviceAccount.support.Text;

/**
 * 文本消息
 *
 */
public class ContentMessage extends BaseMessage {

    /**
     * 文本消息内容
     */
    private Text text;

    public ContentMessage() {
        super.setMsgtype(StandardMessageType.ResponseMessageType.TEXT.toString());
    }

    public ContentMessage(String openId) {
        this();
        super.setTouser(openId);
    }

    public Text getText() {
        return text;
    }

    public void setText(Text text) {
        this.text = text;
    }
}
