/*
 * Event bean for a scan event that also shows a waiting prompt; its fields are the same as
 * ScanCodePushEvent's, and only the class, and so the event it stands for, differs.
 */
package org.solvodex.wxframework.support.event.req;

import org.solvodex.wxframework.support.event.req.base.BaseEvent;
import org.solvodex.wxframework.support.event.req.support.ScanCodeInfo;

/**
 * 扫码推事件且弹出“消息接收中”提示框的事件推送
 *
 */
public class ScanCodeWaitMsgEvent extends BaseEvent {
    /**
     * 事件KEY值，由开发者在创建菜单时设定
     */
    private String EventKey;
    /**
     * 扫描信息
     */
    private ScanCodeInfo ScanCodeInfo;

    public ScanCodeWaitMsgEvent() {
        super();
    }

    /**
     * Built from an already parsed base event through assignProperties; the fields of this event
     * are filled in afterwards.
     */
    public ScanCodeWaitMsgEvent(BaseEvent baseEvent) {
        // Takes over the common fields; EventKey and ScanCodeInfo remain null until they are set.
        super();
        super.assignProperties(baseEvent);
    }

    public String getEventKey() {
        return EventKey;
    }

    public void setEventKey(String eventKey) {
        EventKey = eventKey;
    }

    public ScanCodeInfo getScanCodeInfo() {
        // In this expression the name resolves to the field, which takes precedence over the class
        // named ScanCodeInfo.
        return ScanCodeInfo;
    }

    public void setScanCodeInfo(ScanCodeInfo scanCodeInfo) {
        ScanCodeInfo = scanCodeInfo;
    }
}
