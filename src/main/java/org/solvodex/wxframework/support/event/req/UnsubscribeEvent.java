/*
 * Marks an unsubscribe event; it adds no fields, so its whole state is what BaseEvent holds,
 * optionally taken from a generic event.
 */
package org.solvodex.wxframework.support.event.req;

import org.solvodex.wxframework.support.event.req.base.BaseEvent;

/**
 * 用户取消关注该帐号时,接收事件
 *
 */
public class UnsubscribeEvent extends BaseEvent {


    public UnsubscribeEvent() {
        super();
    }

    public UnsubscribeEvent(BaseEvent baseEvent) {
        super();
        super.assignProperties(baseEvent);
    }
}
