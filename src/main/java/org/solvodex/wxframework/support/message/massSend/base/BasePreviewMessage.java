/*
 * Abstract base for preview messages holding the receiver and the message type as strings; it
 * cannot be created directly, and subclasses add the content.
 */
package org.solvodex.wxframework.support.message.massSend.base;

/**
 * 群发预览基础消息：发给单个用户预览
 */
public abstract class BasePreviewMessage {

    private String touser;

    private String msgtype;

    public BasePreviewMessage() {
    }

    public String getTouser() {
        return touser;
    }

    public void setTouser(String touser) {
        this.touser = touser;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }
}
