/*
 * A video message for one user. Both constructors set msgtype to VIDEO, and the openid one also
 * fills touser. The Video payload is assigned separately through setVideo and is null until then.
 */
package org.solvodex.wxframework.support.message.serviceAccount;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.serviceAccount.base.BaseMessage;
import org.solvodex.wxframework.support.message.serviceAccount.support.Video;

/**
 * 视频消息
 *
 */
public class VideoMessage extends BaseMessage {

    /**
     * 发送的视频
     */
    private Video video;

    public VideoMessage() {
        super.setMsgtype(StandardMessageType.ResponseMessageType.VIDEO.toString());
    }

    public VideoMessage(String openId) {
        this();
        super.setTouser(openId);
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }
}
