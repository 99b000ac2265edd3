/*
 * Fetches the list of WeChat server IP addresses, using a token from AccessTokenFactory, and
 * returns the entries as a plain list.
 */
package org.solvodex.wxframework.task.basicinterface;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.solvodex.wxframework.exception.WechatInterfaceException;
import org.solvodex.wxframework.propertyoptions.WxUrl;
import org.solvodex.wxframework.util.HttpRequestUtil;
import org.solvodex.wxframework.util.JsonUtil;

public class ServerIPFactory {
    /**
     * Returns the entries of the reply's "ip_list" array. If that key is absent, the lookup throws
     * NullPointerException.
     */
    public static List<Object> getIPAddress() throws WechatInterfaceException {
        // The access token replaces the ":accessToken" placeholder in the URL.
        String url = WxUrl.basicInterface.ACQUIRE_SERVER_IP.toString().replace
                (":accessToken", AccessTokenFactory.getAccessToken());
        JSONObject jsonObject = HttpRequestUtil.get(url);
        // The "ip_list" value is turned back into text and reparsed as a JSONArray before JsonUtil
        // converts it to a list.
        JSONArray jsonArray = JSONArray.parseArray(jsonObject.get("ip_list").toString());
        return JsonUtil.parseJson2List(jsonArray);
    }
}
