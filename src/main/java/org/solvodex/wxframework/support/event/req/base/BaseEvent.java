/*
 * Mutable base bean for incoming event pushes, holding the five fields that every event shares.
 * Each specific event class extends it and calls assignProperties in its constructor to take these
 * fields from a generic event parsed first, then fills in its own fields through setters. The
 * field names keep the capital first letter.
 */
package org.solvodex.wxframework.support.event.req.base;

/**
 * 请求事件的公共属性
 *
 */
public class BaseEvent {
    /**
     * 开发者微信号
     */
    private String ToUserName;
    /**
     * 发送方帐号（一个OpenID）
     */
    private String FromUserName;
    /**
     * 消息创建时间 （整型）
     */
    private long CreateTime;
    /**
     * 消息类型，event
     */
    private String MsgType;
    /**
     * 事件类型
     */
    private String Event;

    public BaseEvent() {
        super();
    }

    /**
     * Copies the five common properties from an already parsed base event.
     */
    public void assignProperties(BaseEvent baseEvent) {
        // Copies the fields one by one: the strings by reference and CreateTime by value. A null
        // argument throws NullPointerException at the first getter call, before any field changes.
        ToUserName = baseEvent.getToUserName();
        FromUserName = baseEvent.getFromUserName();
        // CreateTime is a primitive long, so a source that was never set gives 0 rather than null.
        CreateTime = baseEvent.getCreateTime();
        MsgType = baseEvent.getMsgType();
        Event = baseEvent.getEvent();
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

    public String getEvent() {
        return Event;
    }

    public void setEvent(String event) {
        Event = event;
    }
}
