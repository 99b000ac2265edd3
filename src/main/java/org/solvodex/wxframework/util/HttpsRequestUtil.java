/*
 * Performs one HTTP GET or POST with HttpURLConnection and returns the reply as a JSONObject. JSON
 * text is parsed directly, and text beginning with < is read as XML through
 * ReqMessageEventUtil.parseXml. Before connecting, the wx.api.host property, when set, replaces
 * scheme, host and port. Any failure ends as a WechatInterfaceException naming the URL.
 */
package org.solvodex.wxframework.util;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.solvodex.wxframework.config.Constant;
import org.solvodex.wxframework.exception.WechatInterfaceException;
import org.solvodex.wxframework.propertyoptions.StandardCharset;
import org.solvodex.wxframework.propertyoptions.StandardHttpDataType;
import org.solvodex.wxframework.util.wechat.ReqMessageEventUtil;

/**
 * https请求工具类：返回原样的结果，XML结果（如支付接口）转换为其元素的JSONObject
 */
public class HttpsRequestUtil {

	/**
	 * 设置后，所有请求的协议与主机替换为它，例如 -Dwx.api.host=http://127.0.0.1:8089
	 */
	public static final String API_HOST_PROPERTY = "wx.api.host";

	public static JSONObject get(String url) throws WechatInterfaceException {
		return request(url, Constant.REQUEST_METHOD_GET, null, StandardCharset.UTF_8.toString(), StandardHttpDataType.JSON);
	}

	public static JSONObject post(String url, String body, String charset, StandardHttpDataType dataType) throws WechatInterfaceException {
		return request(url, Constant.REQUEST_METHOD_POST, body, charset, dataType);
	}

	private static JSONObject request(String url, String method, String body, String charset, StandardHttpDataType dataType) throws WechatInterfaceException {
		try {
			HttpURLConnection connection = (HttpURLConnection) toApiHost(new URL(url)).openConnection();
			connection.setRequestMethod(method.toUpperCase());
			if (body != null) {
				connection.setDoOutput(true);
				// Only XML gets text/xml; every other data type is sent as application/json, with
				// the given charset added in both cases.
				connection.setRequestProperty("Content-Type", (dataType == StandardHttpDataType.XML ? "text/xml" : "application/json") + ";charset=" + charset);
				try (OutputStream out = connection.getOutputStream()) {
					out.write(body.getBytes(charset));
				}
			}
			// Status 400 and above read the error stream, so an error body is still parsed and
			// returned rather than thrown.
			InputStream in = connection.getResponseCode() < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream() : connection.getErrorStream();
			String reply = new String(in.readAllBytes(), charset).trim();
			in.close();
			// The reply was trimmed first, so leading whitespace before an XML document still
			// passes this < test.
			if (reply.startsWith("<")) {
				return new JSONObject(ReqMessageEventUtil.parseXml(new ByteArrayInputStream(reply.getBytes(charset))));
			}
			return JSONObject.parseObject(reply);
		} catch (Exception e) {
			// The message uses the URL as passed, before any host replacement.
			throw new WechatInterfaceException(url + " : " + e);
		}
	}

	private static URL toApiHost(URL url) throws IOException {
		String apiHost = System.getProperty(API_HOST_PROPERTY);
		return apiHost == null ? url : new URL(apiHost + url.getFile());
	}
}
