/*
 * Builds an image mass-send preview: the no-argument constructor fixes the type to IMAGE, the base
 * class holds the recipient, and this type holds only the Image body.
 */
package org.solvodex.wxframework.support.message.massSend;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.massSend.base.BasePreviewMessage;
import org.solvodex.wxframework.support.message.serviceAccount.support.Image;

/**
 * 群发图片消息预览
 *
 */
public class ImagePreviewMessage extends BasePreviewMessage {
    /**
     * 图片信息
     */
    private Image image;

    public ImagePreviewMessage() {
        super();
        super.setMsgtype(StandardMessageType.ResponseMessageType.IMAGE.toString());
    }

    /**
     * Chains to this() so the IMAGE type is set, then stores the one recipient who receives the
     * preview; the image itself is set later.
     */
    public ImagePreviewMessage(String touser) {
        this();
        super.setTouser(touser);
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }
}
