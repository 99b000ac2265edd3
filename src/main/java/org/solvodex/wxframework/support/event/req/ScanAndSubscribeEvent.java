/*
 * Event bean for a subscription made by scanning a QR code that carries a parameter; it adds the
 * event key and ticket strings to the common BaseEvent fields.
 */
package org.solvodex.wxframework.support.event.req;

import org.solvodex.wxframework.support.event.req.base.BaseEvent;

/**
 * 用户未关注时，扫描带参数二维码进行关注后的事件推送
 *
 */
public class ScanAndSubscribeEvent extends BaseEvent {
    /**
     * 事件KEY值，qrscene_为前缀，后面为二维码的参数值
     */
    private String EventKey;
    /**
     * 二维码的ticket，可用来换取二维码图片
     */
    private String Ticket;

    public ScanAndSubscribeEvent() {
        super();
    }

    /**
     * Built from an already parsed base event through assignProperties; the fields of this event
     * are filled in afterwards.
     */
    public ScanAndSubscribeEvent(BaseEvent baseEvent) {
        // Copies only the common fields; EventKey and Ticket stay null until set.
        super();
        super.assignProperties(baseEvent);
    }

    public String getEventKey() {
        // Returns the key as stored, prefix included: for qrscene_123, cutting out the parameter
        // 123 is left to the caller.
        return EventKey;
    }

    public void setEventKey(String eventKey) {
        EventKey = eventKey;
    }

    public String getTicket() {
        return Ticket;
    }

    public void setTicket(String ticket) {
        Ticket = ticket;
    }
}
