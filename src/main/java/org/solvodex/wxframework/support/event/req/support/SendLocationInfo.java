/*
 * Nested bean for the location chosen in a location-picker event, holding coordinates, scale,
 * label and place name, all as strings; its static valueOf builds an instance from a map through
 * ReflectUtil.
 */
package org.solvodex.wxframework.support.event.req.support;

import java.util.Map;

import org.solvodex.wxframework.support.BaseSupportEntity;
import org.solvodex.wxframework.util.ReflectUtil;

/**
 * 发送的位置信息，弹出地理位置选择器事件中的SendLocationInfo
 */
public class SendLocationInfo extends BaseSupportEntity {
    /**
     * X坐标信息
     */
    private String Location_X;
    /**
     * Y坐标信息
     */
    private String Location_Y;
    /**
     * 精度，可理解为精度或者比例尺、越精细的话scale越高
     */
    private String Scale;
    /**
     * 地理位置的字符串信息
     */
    private String Label;
    /**
     * 朋友圈POI的名字，可能为空
     */
    private String Poiname;

    public SendLocationInfo() {
        super();
    }

    /**
     * Location_X and Location_Y are kept as strings, so coordinates are not parsed or
     * range-checked here.
     */
    public String getLocation_X() {
        return Location_X;
    }

    public void setLocation_X(String location_X) {
        Location_X = location_X;
    }

    public String getLocation_Y() {
        return Location_Y;
    }

    public void setLocation_Y(String location_Y) {
        Location_Y = location_Y;
    }

    public String getScale() {
        return Scale;
    }

    public void setScale(String scale) {
        Scale = scale;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        Label = label;
    }

    /**
     * Can return null, because nothing here gives Poiname a default and the field comment allows
     * it to be empty.
     */
    public String getPoiname() {
        return Poiname;
    }

    public void setPoiname(String poiname) {
        Poiname = poiname;
    }

    /**
     * Raw-map entry point used by TypeCastUtil; reflects the nested XML map onto a SendLocationInfo.
     */
    public static BaseSupportEntity valueOf(Map map) {
        // Although the value is cast to SendLocationInfo, it is returned as BaseSupportEntity, so
        // callers have to cast again to use the location getters.
        return (SendLocationInfo) ReflectUtil.reflectObjectFromMap(SendLocationInfo.class, map);
    }
}
