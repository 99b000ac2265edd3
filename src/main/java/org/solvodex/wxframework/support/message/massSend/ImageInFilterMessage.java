/*
 * Builds a filtered mass-send image message: the no-argument constructor fixes the type to IMAGE,
 * BaseInFilterMessage holds the audience filter, and this type holds only the Image body, which
 * callers set afterwards.
 */
package org.solvodex.wxframework.support.message.massSend;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.massSend.base.BaseInFilterMessage;
import org.solvodex.wxframework.support.message.massSend.support.SendFilter;
import org.solvodex.wxframework.support.message.serviceAccount.support.Image;

/**
 * 群发图片消息
 *
 */
public class ImageInFilterMessage extends BaseInFilterMessage
{
    /**
     * 消息内容
     */
    private Image image;

    public ImageInFilterMessage()
    {
        super();
        super.setMsgtype(StandardMessageType.ResponseMessageType.IMAGE.toString());
    }

    /**
     * Chains to this() first so the IMAGE message type is in place before the filter is stored;
     * without that call msgtype would stay unset.
     */
    public ImageInFilterMessage(SendFilter sendFilter)
    {
        this();
        super.setSendFilter(sendFilter);
    }

    public Image getImage()
    {
        return image;
    }

    public void setImage(Image image)
    {
        this.image = image;
    }
}
