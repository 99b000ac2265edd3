/*
 * Event bean for a system-camera menu push; it adds the menu key and a nested SendPicsInfo to the
 * common BaseEvent fields.
 */
package org.solvodex.wxframework.support.event.req;

import org.solvodex.wxframework.support.event.req.base.BaseEvent;
import org.solvodex.wxframework.support.event.req.support.SendPicsInfo;

/**
 * 弹出系统拍照发图的事件推送
 *
 */
public class PicSysPhotoEvent extends BaseEvent {
    /**
     * 事件KEY值，由开发者在创建菜单时设定
     */
    private String EventKey;
    /**
     * 发送的图片信息
     */
    private SendPicsInfo SendPicsInfo;

    public PicSysPhotoEvent() {
        super();
    }

    /**
     * Built from an already parsed base event through assignProperties; the fields of this event
     * are filled in afterwards.
     */
    public PicSysPhotoEvent(BaseEvent baseEvent) {
        // The common fields are copied from the parsed event, and EventKey and SendPicsInfo are
        // left null for the setters.
        super();
        super.assignProperties(baseEvent);
    }

    public String getEventKey() {
        return EventKey;
    }

    public void setEventKey(String eventKey) {
        EventKey = eventKey;
    }

    public SendPicsInfo getSendPicsInfo() {
        // The name here resolves to the field, not to the class SendPicsInfo, because a variable
        // wins over a type in an expression.
        return SendPicsInfo;
    }

    public void setSendPicsInfo(SendPicsInfo sendPicsInfo) {
        SendPicsInfo = sendPicsInfo;
    }
}
