/*
 * Nested bean for the pictures sent in a picture menu event, holding a count and a list of
 * PicItem; its static valueOf builds an instance from a map through ReflectUtil.
 */
package org.solvodex.wxframework.support.event.req.support;

import java.util.List;
import java.util.Map;

import org.solvodex.wxframework.support.BaseSupportEntity;
import org.solvodex.wxframework.util.ReflectUtil;

/**
 * 发送的图片信息，发图事件中的SendPicsInfo
 */
public class SendPicsInfo extends BaseSupportEntity {
    /**
     * 发送的图片数量
     */
    private int Count;
    /**
     * 图片列表
     */
    private List<PicItem> PicList;

    public SendPicsInfo() {
        super();
    }

    /**
     * Count is stored apart from PicList, and nothing here keeps it equal to PicList.size().
     */
    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public List<PicItem> getPicList() {
        return PicList;
    }

    public void setPicList(List<PicItem> picList) {
        PicList = picList;
    }

    /**
     * Raw-map entry point used by TypeCastUtil; reflects the nested XML map onto a SendPicsInfo.
     */
    public static BaseSupportEntity valueOf(Map map) {
        // The result leaves as BaseSupportEntity, so a caller needs another cast to reach getCount
        // and getPicList.
        return (SendPicsInfo) ReflectUtil.reflectObjectFromMap(SendPicsInfo.class, map);
    }
}
