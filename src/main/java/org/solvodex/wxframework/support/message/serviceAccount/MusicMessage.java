/*
 * A music message for one user. Both constructors set msgtype to MUSIC, and the openid one also
 * fills touser. The Music payload is assigned separately through setMusic and is null until then.
 */
package org.solvodex.wxframework.support.message.serviceAccount;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.serviceAccount.base.BaseMessage;
import org.solvodex.wxframework.support.message.serviceAccount.support.Music;

/**
 * 音乐消息
 *
 */
public class MusicMessage extends BaseMessage {

    /**
     * 发送的音乐
     */
    private Music music;

    public MusicMessage() {
        super.setMsgtype(StandardMessageType.ResponseMessageType.MUSIC.toString());
    }

    public MusicMessage(String openId) {
        this();
        super.setTouser(openId);
    }

    public Music getMusic() {
        return music;
    }

    public void setMusic(Music music) {
        this.music = music;
    }
}
