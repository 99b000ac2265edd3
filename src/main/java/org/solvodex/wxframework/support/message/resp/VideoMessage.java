/*
 * A video reply message. Both constructors set the type to VIDEO and the creation time in epoch
 * milliseconds. The one built from a received message also points the reply back at that message's
 * sender, using the request's receiver as the reply's sender.
 */
package org.solvodex.wxframework.support.message.resp;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.resp.base.BaseMessage;
import org.solvodex.wxframework.support.message.resp.support.Video;

public class VideoMessage extends BaseMessage {

    /**
     * 构造函数
     */
    public VideoMessage() {
        this.setMsgType(StandardMessageType.ResponseMessageType.VIDEO.toString());
        this.setCreateTime(System.currentTimeMillis());
    }

    /**
     * <p>
     * 构造函数
     * </p>
     *
     * @param requestMessage
     */
    public VideoMessage(org.solvodex.wxframework.support.message.req.base.BaseMessage requestMessage) {
        this();
        this.setToUserName(requestMessage.getFromUserName());
        this.setFromUserName(requestMessage.getToUserName());
    }

    /**
     * Set only through setVideo. Both constructors leave it null.
     */
    private Video Video;

    public Video getVideo() {
        return Video;
    }

    public void setVideo(Video video) {
        Video = video;
    }
}
