/*
 * Holds the properties every incoming request shares: receiver, sender, creation time, message
 * type and message id. A generic instance read first can be handed to a subtype's constructor,
 * which copies these values through assignProperties before the subtype's own fields are set.
 */
package org.solvodex.wxframework.support.message.req.base;

/**
 * Common properties of a request message.
 */
public class BaseMessage {
    // 开发者微信号
    private String ToUserName;
    // 发送方帐号（一个OpenID）
    private String FromUserName;
    // 消息创建时间 （整型）
    private long CreateTime;
    // 消息类型
    private String MsgType;
    // 消息id，64位整型
    private long MsgId;

    public BaseMessage() {

    }

    /**
     * Copies the five common properties from an already read request message.
     */
    public void assignProperties(BaseMessage baseMessage) {
        // Copies the values, not the source object, so later changes to the source do not reach
        // this message; a null argument throws NullPointerException at the first getter call.
        ToUserName = baseMessage.getToUserName();
        FromUserName = baseMessage.getFromUserName();
        // CreateTime and MsgId are primitives, so a source that never had them set passes 0 here
        // rather than null.
        CreateTime = baseMessage.getCreateTime();
        MsgType = baseMessage.getMsgType();
        MsgId = baseMessage.getMsgId();
    }

    public String getToUserName() {
        return ToUserName;
    }

    public void setToUserName(String toUserName) {
        ToUserName = toUserName;
    }

    public String getFromUserName() {
        return FromUserName;
    }

    public void setFromUserName(String fromUserName) {
        FromUserName = fromUserName;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long createTime) {
        CreateTime = createTime;
    }

    public String getMsgType() {
        return MsgType;
    }

    public void setMsgType(String msgType) {
        MsgType = msgType;
    }

    public long getMsgId() {
        return MsgId;
    }

    public void setMsgId(long msgId) {
        MsgId = msgId;
    }

}
