/*
 * Event bean for a scan by a user who already follows; it adds the event key and ticket strings to
 * the common BaseEvent fields, the same fields as ScanAndSubscribeEvent.
 */
package org.solvodex.wxframework.support.event.req;

import org.solvodex.wxframework.support.event.req.base.BaseEvent;

/**
 * 用户已关注时，扫描带参数二维码的事件推送
 *
 */
public class ScanSceneEvent extends BaseEvent {
    /**
     * 事件KEY值，创建二维码时的二维码scene_id
     */
    private String EventKey;
    /**
     * 二维码的ticket，可用来换取二维码图片
     */
    private String Ticket;

    public ScanSceneEvent() {
        super();
    }

    /**
     * Built from an already parsed base event through assignProperties; the fields of this event
     * are filled in afterwards.
     */
    public ScanSceneEvent(BaseEvent baseEvent) {
        super();
        // Copies only the common fields; EventKey and Ticket stay null until set.
        super.assignProperties(baseEvent);
    }

    public String getEventKey() {
        // Going by the field comment, the key here is the bare scene_id, with no qrscene_ prefix
        // to cut off, unlike ScanAndSubscribeEvent.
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
