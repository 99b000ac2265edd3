/*
 * Event bean for the end of a mass-send job; it adds the job's message ID, a status string and
 * four fan counts to the common BaseEvent fields.
 */
package org.solvodex.wxframework.support.event.req;

import org.solvodex.wxframework.support.event.req.base.BaseEvent;

/**
 * 群发任务结束时的事件推送
 *
 */
public class MassSendJobFinishEvent extends BaseEvent {
    /**
     * 群发的消息ID
     */
    private long MsgID;
    /**
     * 群发的结果，如send success
     */
    private String Status;
    /**
     * group_id下粉丝数，或者openid_list中的粉丝数
     */
    private int TotalCount;
    /**
     * 过滤后准备发送的粉丝数
     */
    private int FilterCount;
    /**
     * 发送成功的粉丝数
     */
    private int SentCount;
    /**
     * 发送失败的粉丝数
     */
    private int ErrorCount;

    public MassSendJobFinishEvent() {
        super();
    }

    /**
     * Built from an already parsed base event through assignProperties; the fields of this event
     * are filled in afterwards.
     */
    public MassSendJobFinishEvent(BaseEvent baseEvent) {
        // Copies only the common fields, so MsgID and the counts stay 0 and Status stays null
        // until set; a count of zero cannot be told apart from one that was never filled in.
        super();
        super.assignProperties(baseEvent);
    }

    /**
     * MsgID is a long, so IDs beyond the int range still fit.
     */
    public long getMsgID() {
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

    /**
     * The counts are separate ints, and nothing here checks that SentCount plus ErrorCount matches
     * FilterCount, or that any count is within TotalCount.
     */
    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public int getFilterCount() {
        return FilterCount;
    }

    public void setFilterCount(int filterCount) {
        FilterCount = filterCount;
    }

    public int getSentCount() {
        return SentCount;
    }

    public void setSentCount(int sentCount) {
        SentCount = sentCount;
    }

    public int getErrorCount() {
        return ErrorCount;
    }

    public void setErrorCount(int errorCount) {
        ErrorCount = errorCount;
    }
}
