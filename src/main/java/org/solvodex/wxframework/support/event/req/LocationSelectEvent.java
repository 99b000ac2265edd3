/*
 * Event bean for a location-picker menu push; it adds the menu key and a nested SendLocationInfo
 * to the common BaseEvent fields.
 */
package org.solvodex.wxframework.support.event.req;

import org.solvodex.wxframework.support.event.req.base.BaseEvent;
import org.solvodex.wxframework.support.event.req.support.SendLocationInfo;

/**
 * 弹出地理位置选择器的事件推送
 *
 */
public class LocationSelectEvent extends BaseEvent {
    /**
     * 事件KEY值，由开发者在创建菜单时设定
     */
    private String EventKey;
    /**
     * 发送的位置信息
     */
    private SendLocationInfo SendLocationInfo;

    public LocationSelectEvent() {
        super();
    }

    /**
     * Built from an already parsed base event through assignProperties; the fields of this event
     * are filled in afterwards.
     */
    public LocationSelectEvent(BaseEvent baseEvent) {
        // Only the five common fields come across; EventKey and SendLocationInfo stay null until
        // they are set.
        super();
        super.assignProperties(baseEvent);
    }

    public String getEventKey() {
        return EventKey;
    }

    public void setEventKey(String eventKey) {
        EventKey = eventKey;
    }

    public SendLocationInfo getSendLocationInfo() {
        // The field and the class share the name SendLocationInfo; in this expression the name
        // means the field, while the return type means the class.
        return SendLocationInfo;
    }

    public void setSendLocationInfo(SendLocationInfo sendLocationInfo) {
        SendLocationInfo = sendLocationInfo;
    }
}
