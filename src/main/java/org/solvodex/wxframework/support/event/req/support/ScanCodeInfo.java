/*
 * Nested bean for the scan details inside a scan menu event, holding the scan type and result as
 * strings; its static valueOf builds an instance from a map through ReflectUtil.
 */
package org.solvodex.wxframework.support.event.req.support;

import java.util.Map;

import org.solvodex.wxframework.support.BaseSupportEntity;
import org.solvodex.wxframework.util.ReflectUtil;

/**
 * 扫描信息，扫码推事件中的ScanCodeInfo
 */
public class ScanCodeInfo extends BaseSupportEntity {
    /**
     * 扫描类型，一般是qrcode
     */
    private String ScanType;
    /**
     * 扫描结果，即二维码对应的字符串信息
     */
    private String ScanResult;

    public ScanCodeInfo() {
        super();
    }

    public String getScanType() {
        return ScanType;
    }

    public void setScanType(String scanType) {
        ScanType = scanType;
    }

    public String getScanResult() {
        return ScanResult;
    }

    public void setScanResult(String scanResult) {
        ScanResult = scanResult;
    }

    /**
     * Raw-map entry point used by TypeCastUtil; reflects the nested XML map onto a ScanCodeInfo.
     */
    public static BaseSupportEntity valueOf(Map map) {
        // The return type widens the result back to BaseSupportEntity, so callers see only the
        // base type and have to cast again to reach getScanType and getScanResult.
        return (ScanCodeInfo) ReflectUtil.reflectObjectFromMap(ScanCodeInfo.class, map);
    }
}
