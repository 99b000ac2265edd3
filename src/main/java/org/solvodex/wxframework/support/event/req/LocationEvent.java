/*
 * Event bean for a location report; it adds latitude, longitude and precision, all as strings, to
 * the common BaseEvent fields.
 */
package org.solvodex.wxframework.support.event.req;

import org.solvodex.wxframework.support.event.req.base.BaseEvent;

/**
 * 上报地理位置事件：用户同意上报地理位置后，每次进入公众号会话时推送
 *
 */
public class LocationEvent extends BaseEvent {
    /**
     * 地理位置纬度
     */
    private String Latitude;
    /**
     * 地理位置经度
     */
    private String Longitude;
    /**
     * 地理位置精度
     */
    private String Precision;

    public LocationEvent() {
        super();
    }

    /**
     * Built from an already parsed base event through assignProperties; the fields of this event
     * are filled in afterwards.
     */
    public LocationEvent(BaseEvent baseEvent) {
        // The explicit super() changes nothing. assignProperties copies only the five common
        // fields, and Latitude, Longitude and Precision stay null until their setters run.
        super();
        super.assignProperties(baseEvent);
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        // The field names start with a capital letter, so the lower-case parameter does not shadow
        // them and the assignment needs no this prefix.
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getPrecision() {
        return Precision;
    }

    public void setPrecision(String precision) {
        Precision = precision;
    }
}
