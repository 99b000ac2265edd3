/*
 * An image message for one user. Both constructors set msgtype to IMAGE, and the openid one also
 * fills touser. The Image payload is assigned separately through setImage and is null until then.
 */
package org.solvodex.wxframework.support.message.serviceAccount;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.serviceAccount.base.BaseMessage;
import org.solvodex.wxframework.support.message.serviceAccount.support.Image;

/**
 * 图片消息
 *
 */
public class ImageMessage extends BaseMessage {

    /**
     * 发送的图片
     */
    private Image image;

    public ImageMessage() {
        super.setMsgtype(StandardMessageType.ResponseMessageType.IMAGE.toString());
    }

    public ImageMessage(String openId) {
        this();
        super.setTouser(openId);
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }
}
