/*
 * Requests QR-code tickets from the WeChat account-management interface and turns a ticket into a
 * QR-code image URL. Each request gets a fresh or cached access token from AccessTokenFactory and
 * substitutes it into the ticket URL. It posts a nested map describing the scene and parses the
 * reply text into a QrcodeTicketResult. Temporary tickets take a numeric scene and an expiry.
 * Permanent tickets take either an Integer or a String scene and dispatch on its class.
 * getQrcodeUrlByTicket only builds a URL from a ticket obtained earlier and makes no request.
 */
package org.solvodex.wxframework.task.accountmanager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.solvodex.wxframework.exception.WechatInterfaceException;
import org.solvodex.wxframework.propertyoptions.WxUrl;
import org.solvodex.wxframework.task.accountmanager.support.QrcodeTicketResult;
import org.solvodex.wxframework.task.basicinterface.AccessTokenFactory;
import org.solvodex.wxframework.util.AuthenticateValUtil;
import org.solvodex.wxframework.util.HttpRequestUtil;
import org.solvodex.wxframework.util.JsonUtil;
import org.solvodex.wxframework.util.MapUtil;
import org.solvodex.wxframework.util.support.Entry;

/**
 * 帐号管理
 */
public class AccountManagerFactory {
    /**
     * 临时二维码
     * @param expireSeconds     seconds
     * @param sceneId           scene_id
     * @return QrcodeTicketResult
     * @throws WechatInterfaceException
     */
    public static QrcodeTicketResult createTempQrcodeTicket(int expireSeconds, int sceneId) throws WechatInterfaceException {
        // Both arguments are checked before any token is fetched or request sent: expiry from 1 to
        // 604800 seconds (seven days), scene id from 1 to 100000.
        AuthenticateValUtil.auth(expireSeconds, "expire_seconds", 1, 604800);
        AuthenticateValUtil.auth(sceneId, "sceneId", 1, 100000);
        // The posted body nests as
        // {"expire_seconds":3600,"action_name":"QR_SCENE","action_info":{"scene":{"scene_id":42}}}
        // for expireSeconds 3600 and sceneId 42. The reply text is then mapped onto
        // QrcodeTicketResult.
        return (QrcodeTicketResult) JsonUtil.parseJsonArray2Object(HttpRequestUtil.post(
                WxUrl.accountManager.CREATE_QRCODE_TICKET.toString().replace(":accessToken",
                        AccessTokenFactory.getAccessToken()),
                MapUtil.createHashMap(
                        new Entry("expire_seconds", expireSeconds),
                        new Entry("action_name", "QR_SCENE"),
                        new Entry("action_info", MapUtil.createHashMap(
                                "scene",
                                MapUtil.createHashMap(
                                        "scene_id",
                                        sceneId)
                        ))
                )
        ).toString(), QrcodeTicketResult.class);
    }

    /**
     * 永久二维码
     * @param sceneVal  Integer 1~100000;String 1~64
     * @return          QrcodeTicketResult
     * @throws WechatInterfaceException
     */
    public static QrcodeTicketResult createQrcodeTicketForever(Object sceneVal) throws WechatInterfaceException {
        // Only Integer and String are accepted. Both classes are final, so the exact-class
        // comparisons below match every accepted value.
        AuthenticateValUtil.authType(sceneVal, "sceneVal", Integer.class, String.class);
        if (sceneVal.getClass() == Integer.class) {
            return createQrcodeTicketForeverId((Integer) sceneVal);
        } else if (sceneVal.getClass() == String.class) {
            return createQrcodeTicketForeverStr((String) sceneVal);
        }
        return null;
    }
    private static QrcodeTicketResult createQrcodeTicketForeverStr(String sceneVal) throws WechatInterfaceException {
        // A string scene value is held to a length of 1 to 64.
        AuthenticateValUtil.authLen(sceneVal, "sceneVal", 1, 64);
        // Same request shape as the temporary ticket, but with action_name QR_LIMIT_STR_SCENE, the
        // text under scene_str and no expire_seconds value.
        return (QrcodeTicketResult) JsonUtil.parseJsonArray2Object(HttpRequestUtil.post(
                WxUrl.accountManager.CREATE_QRCODE_TICKET.toString().replace(":accessToken",
                        AccessTokenFactory.getAccessToken()),
                MapUtil.createHashMap(
                        new Entry(null, null),
                        new Entry("action_name", "QR_LIMIT_STR_SCENE"),
                        new Entry("action_info", MapUtil.createHashMap(
                                "scene",
                                MapUtil.createHashMap(
                                        "scene_str",
                                        sceneVal)
                        ))
                )
        ).toString(), QrcodeTicketResult.class);
    }
    private static QrcodeTicketResult createQrcodeTicketForeverId(Integer sceneVal) throws WechatInterfaceException {
        // The numeric permanent scene uses the same 1 to 100000 range as the temporary one, and
        // posts action_name QR_LIMIT_SCENE with the number under scene_id.
        AuthenticateValUtil.auth(sceneVal, "sceneVal", 1, 100000);
        return (QrcodeTicketResult) JsonUtil.parseJsonArray2Object(HttpRequestUtil.post(
                WxUrl.accountManager.CREATE_QRCODE_TICKET.toString().replace(":accessToken",
                        AccessTokenFactory.getAccessToken()),
                MapUtil.createHashMap(
                        new Entry(null, null),
                        new Entry("action_name", "QR_LIMIT_SCENE"),
                        new Entry("action_info", MapUtil.createHashMap(
                                "scene",
                                MapUtil.createHashMap(
                                        "scene_id",
                                        sceneVal)
                        ))
                )
        ).toString(), QrcodeTicketResult.class);
    }

    /**
     * 通过ticket获取二维码url
     * @param qrcodeTicketResult    ticket
     * @return                      string
     */
    public static String getQrcodeUrlByTicket(QrcodeTicketResult qrcodeTicketResult) {
        // The ticket is URL-encoded as UTF-8 before it replaces ":ticket", because a ticket may
        // hold characters such as '+' or '/'. Every Java platform must support UTF-8, so the catch
        // branch is not expected to run. A null result or ticket throws NullPointerException.
        try {
            return WxUrl.accountManager.GET_QRCODE_BY_TICKET.toString().replace(":ticket",
                    URLEncoder.encode(qrcodeTicketResult.getTicket(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }
}
