/*
 * Holds the recipient selector and message type for a mass-send message. setSendFilter stores a
 * SendFilterByGroup in filter or a SendFilterByOpenIdList in touser, and records the filter's
 * class name, so at most one of the two fields is ever set.
 */
package org.solvodex.wxframework.support.message.massSend.base;

import org.solvodex.wxframework.support.message.massSend.support.SendFilter;
import org.solvodex.wxframework.support.message.massSend.support.SendFilterByGroup;
import org.solvodex.wxframework.support.message.massSend.support.SendFilterByOpenIdList;

/**
 * 群发基础消息
 */
public abstract class BaseInFilterMessage {

    private SendFilter touser;

    private SendFilter filter;

    private String filterTypeName;

    private String msgtype;

    public BaseInFilterMessage(SendFilter sendFilter, String msgtype) {
        this.setSendFilter(sendFilter);
        this.msgtype = msgtype;
    }

    public BaseInFilterMessage() {
    }

    /**
     * Once touser or filter is set, later calls do nothing. A filter of neither type sets only
     * filterTypeName, so a later call can still assign a field. A null argument fails at getClass.
     */
    public void setSendFilter(SendFilter sendFilter) {
        // 注意：touser 与 filter 只能二选一
        if (this.touser == null && this.filter == null) {
            if (sendFilter instanceof SendFilterByGroup) {
                this.filter = sendFilter;
            }

            if (sendFilter instanceof SendFilterByOpenIdList) {
                this.touser = sendFilter;
            }
            this.filterTypeName = sendFilter.getClass().getName();
        }
    }

    public SendFilter getTouser() {
        return touser;
    }

    public SendFilter getFilter() {
        return filter;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public String getFilterTypeName() {
        return filterTypeName;
    }

    public void setFilterTypeName(String filterTypeName) {
        this.filterTypeName = filterTypeName;
    }
}
