/*
 * Marks a subscribe event; it adds no fields, so its whole state is what BaseEvent holds,
 * optionally taken from a generic event.
 */
package org.solvodex.wxframework.support.event.req;

import org.solvodex.wxframework.support.event.req.base.BaseEvent;

/**
 * 用户订阅该帐号时,接收事件
 *
 */
public class SubscribeEvent extends BaseEvent {

    public SubscribeEvent() {
        super();
    }

    public SubscribeEvent(BaseEvent baseEvent) {
        super();
        super.assignProperties(baseEvent);
    }
}
