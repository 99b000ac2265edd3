/*
 * Creates, reads and deletes the custom menu through WeChat's menu interface. Each call
 * substitutes an access token from AccessTokenFactory into the URL. Create sends the buttons as a
 * JSON body, and query hands the returned button array to WrapServiceImpl to rebuild button
 * objects.
 */
package org.solvodex.wxframework.task.menubutton;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.solvodex.wxframework.exception.WechatInterfaceException;
import org.solvodex.wxframework.propertyoptions.StandardCharset;
import org.solvodex.wxframework.propertyoptions.StandardHttpDataType;
import org.solvodex.wxframework.propertyoptions.WxUrl;
import org.solvodex.wxframework.service.WrapService;
import org.solvodex.wxframework.service.impl.WrapServiceImpl;
import org.solvodex.wxframework.support.button.base.BaseButton;
import org.solvodex.wxframework.task.basicinterface.AccessTokenFactory;
import org.solvodex.wxframework.util.HttpRequestUtil;
import org.solvodex.wxframework.util.HttpsRequestUtil;
import org.solvodex.wxframework.util.MapUtil;

public class MenuButtonFactory {
    /**
     * A static field shared by every caller; queryButton replaces it with a new WrapServiceImpl on
     * each call.
     */
    private static WrapService wrapService;
    public static JSONObject createButton(List<BaseButton> buttonList) throws WechatInterfaceException {
        // The body is a JSON string {"button":[...]} built from the list, sent over HTTPS with
        // UTF-8 encoding and the JSON data type.
        return HttpsRequestUtil.post(
                WxUrl.menuButton.CREATE_BUTTON.toString().replace(
                        ":accessToken", AccessTokenFactory.getAccessToken()
                        ),
                JSONObject.toJSONString(MapUtil.createHashMap("button" ,buttonList)),
                StandardCharset.UTF_8.toString(),
                StandardHttpDataType.JSON
        );
    }

    public static List queryButton() throws WechatInterfaceException {
        wrapService = new WrapServiceImpl();
        // The reply is walked through "menu" and then "button"; a reply without "menu" makes
        // getJSONObject return null and the chained call throw NullPointerException.
        return wrapService.disposeWrapButtonList(HttpsRequestUtil.get(
                WxUrl.menuButton.QUERY_BUTTON.toString()
                        .replace(":accessToken", AccessTokenFactory.getAccessToken())
        ).getJSONObject("menu").getJSONArray("button"));
    }

    public static JSONObject deleteButton() throws WechatInterfaceException {
        // Unlike create and query, delete goes through HttpRequestUtil rather than
        // HttpsRequestUtil, and returns the raw reply object.
        return HttpRequestUtil.get(
                WxUrl.menuButton.DELETE_BUTTON.toString().replace(
                        ":accessToken", AccessTokenFactory.getAccessToken()
                )
        );
    }
}
