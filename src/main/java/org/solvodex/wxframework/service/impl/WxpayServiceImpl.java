/*
 * Places a payment unified order and turns the reply into signed client payment parameters.
 * unifiedOrder fills a map from PropertyUtil settings and request values, signs it, maps it onto a
 * UnifiedOrder through ReflectUtil, serialises it with parse2xml and posts it over HTTPS. The
 * prepay_id from a SUCCESS reply goes to acquireWxpayMateria, which signs a second map and returns
 * it as JSON. Every failure path returns an empty string rather than throwing.
 */
package org.solvodex.wxframework.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.thoughtworks.xstream.XStream;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.solvodex.wxframework.exception.WechatInterfaceException;
import org.solvodex.wxframework.propertyoptions.StandardCharset;
import org.solvodex.wxframework.propertyoptions.StandardHttpDataType;
import org.solvodex.wxframework.propertyoptions.WxUrl;
import org.solvodex.wxframework.service.WxpayService;
import org.solvodex.wxframework.support.wxpay.UnifiedOrder;
import org.solvodex.wxframework.util.HttpServletUtil;
import org.solvodex.wxframework.util.HttpsRequestUtil;
import org.solvodex.wxframework.util.PropertyUtil;
import org.solvodex.wxframework.util.ReflectUtil;
import org.solvodex.wxframework.util.XstreamFactory;
import org.solvodex.wxframework.util.wechat.WxPaySignUtil;

public class WxpayServiceImpl implements WxpayService {

	@Override
	public String unifiedOrder(HttpServletRequest req) {
		Map<String, Object> map = new HashMap<>();
		map.put("appid", PropertyUtil.getProperties("wxBase", "appid"));
		map.put("mch_id", PropertyUtil.getProperties("mch_id"));
		map.put("device_info", PropertyUtil.getProperties("device_info"));
		map.put("notify_url", PropertyUtil.getProperties("wxpay_notify_url"));
		map.put("fee_type", PropertyUtil.getProperties("fee_type"));
		map.put("trade_type", PropertyUtil.getProperties("trade_type"));
		map.put("openid", "YOUR_OPENID");
		// The nonce is a random UUID with its hyphens stripped, so 32 hex characters, and it is
		// new on every call.
		map.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
		map.put("body",
				HttpServletUtil.getParameterOrAttribute(req, "body", "body"));
		map.put("detail",
				HttpServletUtil.getParameterOrAttribute(req, "detail", "detail"));
		map.put("attach",
				HttpServletUtil.getParameterOrAttribute(req, "attach", ""));
		// When the request carries no out_trade_no, a fresh random 32-character id is generated,
		// so every such call gets a different order number.
		map.put("out_trade_no",
				HttpServletUtil.getParameterOrAttribute(req, "out_trade_no", UUID
						.randomUUID().toString().replace("-", "")));
		// total_fee is looked up with getAttribute rather than getParameterOrAttribute, and
		// defaults to 1.
		map.put("total_fee",
				HttpServletUtil.getAttribute(req, "total_fee", 1));
		map.put("goods_tag",
				HttpServletUtil.getParameterOrAttribute(req, "goods_tag", ""));
		map.put("product_id",
				HttpServletUtil.getParameterOrAttribute(req, "product_id", ""));
		map.put("spbill_create_ip", req.getRemoteAddr());
		map.put("time_start", new SimpleDateFormat("yyyyMMddHHmmss")
				.format(new Date()));
		// The sign is computed from the map as filled so far, so it must stay after every other
		// put; a field added later would be sent but not signed.
		map.put("sign", WxPaySignUtil.createWxPaySign(map));
		try {
			// XStream's default naming writes each underscore in a field name as a double
			// underscore, and the replace turns names such as out_trade_no back into their
			// single-underscore form.
			JSONObject result = HttpsRequestUtil.post(
					WxUrl.wxPay.UNIFIED_ORDER.toString(), parse2xml((UnifiedOrder) ReflectUtil
							.reflectObjectFromMap(UnifiedOrder.class, map)).replace(
							"__", "_"), StandardCharset.UTF_8.toString(),
					StandardHttpDataType.XML);
			// Both return_code and result_code must be SUCCESS, or the caller gets an empty
			// string.
			if (!result.getString("return_code").equals("SUCCESS") || !"SUCCESS".equals(result.getString("result_code"))) {
				return "";
			}
			return acquireWxpayMateria(result.getString("prepay_id"));
		} catch (WechatInterfaceException e) {
			e.printStackTrace();
		}
		// Reached only after a WechatInterfaceException, which is printed and then looks the same
		// to the caller as a rejected order.
		return "";
	}

	/**
	 * The timestamp is in seconds (milliseconds / 1000), and paySign is added last so that it is
	 * computed over the other five entries.
	 */
	private String acquireWxpayMateria(String prepay_id) {
		Map<String, Object> map = new HashMap<>();
		map.put("package", "prepay_id=" + prepay_id);
		map.put("appId", PropertyUtil.getProperties("wxBase", "appid"));
		map.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
		map.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
		map.put("signType", "MD5");
		map.put("paySign", WxPaySignUtil.createWxPaySign(map));
		return JSONObject.toJSONString(map);
	}

	/**
	 * Aliasing the class to "xml" makes the root element <xml> rather than the class's qualified
	 * name.
	 */
	private String parse2xml(UnifiedOrder unifiedOrder) {
		final XStream xstream = XstreamFactory.createXStream();
		xstream.alias("xml", unifiedOrder.getClass());
		return xstream.toXML(unifiedOrder);
	}
}
