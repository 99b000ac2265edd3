/*
 * Event bean for the end of a template-message send; it adds the message ID and a status string to
 * the common BaseEvent fields.
 */
package org.solvodex.wxframework.support.event.req;

import org.solvodex.wxframework.support.event.req.base.BaseEvent;

/**
 * 模板消息发送任务完成后的事件推送
 *
 */
public class TemplateSendJobFinishEvent extends BaseEvent {
    /**
     * 消息id
     */
    private long MsgID;
    /**
     * 发送状态，如success
     */
    private String Status;

    public TemplateSendJobFinishEvent() {
        super();
    }

    /**
     * Built from an already parsed base event through assignProperties; the fields of this event
     * are filled in afterwards.
     */
    public TemplateSendJobFinishEvent(BaseEvent baseEvent) {
        super();
        // Only the common fields are copied; MsgID stays 0 and Status stays null until set.
        super.assignProperties(baseEvent);
    }

    public long getMsgID() {
        // A long, so message IDs beyond the int range still fit.
        return MsgID;
    }

    public void setMsgID(long msgID) {
        MsgID = msgID;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
