/*
 * Carries a menu link-jump event: every common event field lives in BaseEvent, and this type adds
 * only the key, which a caller fills in after building from a generic event.
 */
package org.solvodex.wxframework.support.event.req;

import org.solvodex.wxframework.support.event.req.base.BaseEvent;

/**
 * 点击菜单跳转链接时的事件推送
 *
 */
public class ButtonViewEvent extends BaseEvent {
    /**
     * 事件KEY值，设置的跳转URL
     */
    private String EventKey;

    public ButtonViewEvent() {
        super();
    }

    /**
     * Starts empty, then passes the generic event to the inherited assignProperties; EventKey
     * stays null until setEventKey is called.
     */
    public ButtonViewEvent(BaseEvent baseEvent) {
        super();
        super.assignProperties(baseEvent);
    }

    public String getEventKey() {
        return EventKey;
    }

    public void setEventKey(String eventKey) {
        EventKey = eventKey;
    }
}
