/*
 * Supplies the WeChat access token to the rest of the framework and keeps one cached copy in
 * AccessTokenContext. A new token is fetched from the token URL, built from the appid and secret
 * properties, only when none is cached or the cached one is close to expiry. Each fetch stores its
 * result back into the context.
 */
package org.solvodex.wxframework.task.basicinterface;

import java.util.Date;
import java.util.Map;

import org.solvodex.wxframework.context.AccessTokenContext;
import org.solvodex.wxframework.exception.WechatInterfaceException;
import org.solvodex.wxframework.propertyoptions.WxUrl;
import org.solvodex.wxframework.task.basicinterface.support.AccessToken;
import org.solvodex.wxframework.util.HttpRequestUtil;
import org.solvodex.wxframework.util.JsonUtil;
import org.solvodex.wxframework.util.PropertyUtil;

public class AccessTokenFactory {
    /**
     * Synchronized so that concurrent callers see one refresh at a time rather than each fetching
     * a new token.
     */
    public static synchronized String getAccessToken() throws WechatInterfaceException {
        AccessToken accessToken = AccessTokenContext.getContext().getAccessToken();
        long nowTime = System.currentTimeMillis();
        // Refreshes 60 seconds early. With expiresIn 7200, a token 7141 seconds old gives 7141 >
        // 7140 and is refreshed; at 7140 seconds it is still used.
        if (null == accessToken ||
                (nowTime - accessToken.getCreateTime().getTime()) / 1000L > accessToken.getExpiresIn() - 60) {
            accessToken = acquireAccessTokenAndSave();
        }
        return accessToken.getAccessToken();
    }

    private static AccessToken acquireAccessTokenAndSave() throws WechatInterfaceException {
        String appid = PropertyUtil.getProperties("wxBase", "appid");
        String secret = PropertyUtil.getProperties("appsecret");
        String url = WxUrl.basicInterface.ACQUIRE_ACCESS_TOKEN.toString().
                replace(":appid", appid).replace(":secret", secret);
        return convertAndSave(
                JsonUtil.parseJSONArray2Map(
                        HttpRequestUtil.get(url).toString()
                )
        );
    }

    private static AccessToken convertAndSave(Map<String, Object> resultMap) {
        AccessToken accessToken = new AccessToken();
        // An error reply without access_token makes get return null, so toString throws
        // NullPointerException and nothing is cached.
        accessToken.setAccessToken(resultMap.get("access_token").toString());
        // Age is measured from when this reply was received on the local clock.
        accessToken.setCreateTime(new Date());
        accessToken.setExpiresIn(
                Integer.parseInt(resultMap.get("expires_in").toString())
        );
        AccessTokenContext.getContext().setAccessToken(accessToken);
        return accessToken;
    }
}
