/*
 * Carries a menu click event: every common event field lives in BaseEvent, and this type adds only
 * the menu key, which a caller fills in after building from a generic event.
 */
package org.solvodex.wxframework.support.event.req;

import org.solvodex.wxframework.support.event.req.base.BaseEvent;

/**
 * 当用户点击自定义菜单（后台配置click事件，且点击时事件KEY值）时，企业会收到click类型的事件推送
 *
 */
public class ButtonClickEvent extends BaseEvent {
    /**
	 * 事件KEY值，与创建自定义菜单时指定的KEY值对应
	 */
	private String EventKey;

	public ButtonClickEvent() {
        super();
    }

	/**
	 * Starts empty, then passes the already-built generic event to the inherited assignProperties,
	 * so the shared fields arrive before EventKey is set.
	 */
	public ButtonClickEvent(BaseEvent baseEvent) {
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
