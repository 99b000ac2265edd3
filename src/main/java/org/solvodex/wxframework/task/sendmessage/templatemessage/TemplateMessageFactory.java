/*
 * Wraps the WeChat template-message endpoints: setting the account's industries, turning a
 * template-library short id into a template id, and sending a template message. Each call puts the
 * AccessTokenFactory token in place of ':accessToken' in a WxUrl.templateMessage URL. It then
 * posts a fastjson-serialized body through HttpRequestUtil.
 */
package org.solvodex.wxframework.task.sendmessage.templatemessage;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.solvodex.wxframework.exception.WechatInterfaceException;
import org.solvodex.wxframework.propertyoptions.WxUrl;
import org.solvodex.wxframework.support.message.templateMessage.TemplateMessage;
import org.solvodex.wxframework.task.basicinterface.AccessTokenFactory;
import org.solvodex.wxframework.task.sendmessage.templatemessage.support.Industry;
import org.solvodex.wxframework.task.sendmessage.templatemessage.support.TemplateMetarial;
import org.solvodex.wxframework.util.HttpRequestUtil;
import org.solvodex.wxframework.util.JsonUtil;

public class TemplateMessageFactory {
	/**
	 * 设置所属行业
	 * @return 接口返回的结果
	 * @throws WechatInterfaceException
	 */
	public static JSONObject setIndustry(Industry industry) throws WechatInterfaceException{
		String action=WxUrl.templateMessage.SET_INDUSTRY.toString();
		action=action.replace(":accessToken",AccessTokenFactory.getAccessToken());
		// Industry's getters turn its enum fields into numeric strings, so the body carries ids
		// rather than constant names.
		return HttpRequestUtil.post(action, JSONObject.toJSONString(industry));
	}
	
	/**
	 * 通过模板库中的短id获得模板id<br>
	 * @param template_id_short 模板库中模板的短id<br>
	 * @return 模板ID<br>
	 * @throws WechatInterfaceException
	 */
	public static String acquireTemplateId(String template_id_short) throws WechatInterfaceException{
		String action=WxUrl.templateMessage.ACQUIRE_TEMPLATE.toString();
		action=action.replace(":accessToken",AccessTokenFactory.getAccessToken());
		// The short id is wrapped in TemplateMetarial so the body has a single template_id_short
		// field; the reply is parsed again into a map to read template_id.
		Map<String,Object> map=JsonUtil.parseJSONArray2Map(HttpRequestUtil.post(action, JSONObject.toJSONString(new TemplateMetarial(template_id_short))).toString());
		// A reply without template_id makes toString throw NullPointerException instead of
		// returning null.
		return map.get("template_id").toString();
	}
	
	
	
	public static JSONObject sendTemplateMessage(TemplateMessage message) throws WechatInterfaceException{
		String action=WxUrl.templateMessage.SEND_TEMPLATE_MESSAGE.toString();
		action=action.replace(":accessToken",AccessTokenFactory.getAccessToken());
		return HttpRequestUtil.post(action, JSONObject.toJSONString(message));
	}
	
	
	
}
