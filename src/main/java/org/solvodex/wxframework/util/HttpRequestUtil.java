/*
 * Sends interface requests through HttpsRequestUtil and passes each parsed reply through
 * WechatInterfaceUtil.checkProblem before returning it. The map forms reduce to the string forms:
 * GET appends the map as an encoded query, and POST sends it as a UTF-8 JSON body.
 */
package org.solvodex.wxframework.util;

import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.solvodex.wxframework.exception.WechatInterfaceException;
import org.solvodex.wxframework.propertyoptions.StandardCharset;
import org.solvodex.wxframework.propertyoptions.StandardHttpDataType;
import org.solvodex.wxframework.util.wechat.WechatInterfaceUtil;

/**
 * 微信接口请求工具类：结果经WechatInterfaceUtil.checkProblem检查，errcode非0时抛出WechatInterfaceException
 */
public class HttpRequestUtil {

	public static JSONObject get(String url) throws WechatInterfaceException {
		return WechatInterfaceUtil.checkProblem(HttpsRequestUtil.get(url));
	}

	/**
	 * map作为查询参数
	 */
	public static JSONObject get(String url, Map<String, Object> paramMap) throws WechatInterfaceException {
		StringBuilder builder = new StringBuilder(url);
		for (String key : paramMap.keySet()) {
			// The separator is ? until the builder contains one, then &. For example, /a with x=1
			// and y="a b" gives /a?x=1&y=a+b. A null value becomes the text null, and an empty map
			// leaves the URL unchanged.
			builder.append(builder.indexOf("?") < 0 ? "?" : "&").append(URLEncoder.encode(key, StandardCharsets.UTF_8))
					.append("=").append(URLEncoder.encode(String.valueOf(paramMap.get(key)), StandardCharsets.UTF_8));
		}
		return get(builder.toString());
	}

	public static JSONObject post(String url, String body) throws WechatInterfaceException {
		return WechatInterfaceUtil.checkProblem(HttpsRequestUtil.post(url, body, StandardCharset.UTF_8.toString(), StandardHttpDataType.JSON));
	}

	/**
	 * map以json发送
	 */
	public static JSONObject post(String url, Map<String, Object> paramMap) throws WechatInterfaceException {
		// The map is serialised with fastjson, so key order in the body follows that serialiser.
		return post(url, JSONObject.toJSONString(paramMap));
	}
}
