/*
 * Holds one picture entry, just its MD5 sum, and builds instances from a key-value map by
 * reflection.
 */
package org.solvodex.wxframework.support.event.req.support;

import java.util.Map;

import org.solvodex.wxframework.support.BaseSupportEntity;
import org.solvodex.wxframework.util.ReflectUtil;

public class PicItem extends BaseSupportEntity {
    /**
     * 图片的MD5值，开发者若需要，可用于验证接收到图片
     */
    private String PicMd5Sum;

    public PicItem() {
        super();
    }

    public PicItem(String picMd5Sum) {
        super();
        PicMd5Sum = picMd5Sum;
    }

    public String getPicMd5Sum() {
        return PicMd5Sum;
    }

    public void setPicMd5Sum(String picMd5Sum) {
        PicMd5Sum = picMd5Sum;
    }

    /**
     * Builds the instance through ReflectUtil.reflectObjectFromMap with PicItem.class and casts
     * the result, so the map's entries must suit what that helper fills into this type.
     */
    public static PicItem fromMap(Map<String, Object> map){
        return (PicItem) ReflectUtil.reflectObjectFromMap(PicItem.class,map);
    }
    /**
     * Raw-map entry point returning the base type; it only delegates to fromMap.
     */
    public static BaseSupportEntity valueOf(Map map) {
        return fromMap(map);
    }
}
