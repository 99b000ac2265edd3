/*
 * Wraps the customer-service account and message endpoints of the WeChat interface as static
 * calls. Each method takes a URL template from WxUrl.ServiceAccount, puts the current token from
 * AccessTokenFactory in place of ':accessToken', and sends the request through HttpRequestUtil,
 * returning the parsed JSON reply. Before sending, the add, alter and delete calls change the
 * passed ServiceAccount in place. They append '@' and the configured wxid to the account, and
 * replace the password with the result of MD5Util.encryption. Passing the same object twice
 * applies both changes twice.
 */
package org.solvodex.wxframework.task.sendmessage.serviceaccount;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.solvodex.wxframework.exception.WechatInterfaceException;
import org.solvodex.wxframework.propertyoptions.WxUrl;
import org.solvodex.wxframework.support.message.serviceAccount.base.BaseMessage;
import org.solvodex.wxframework.task.basicinterface.AccessTokenFactory;
import org.solvodex.wxframework.task.sendmessage.serviceaccount.support.BackServiceAccount;
import org.solvodex.wxframework.task.sendmessage.serviceaccount.support.ServiceAccount;
import org.solvodex.wxframework.util.HttpRequestUtil;
import org.solvodex.wxframework.util.JsonUtil;
import org.solvodex.wxframework.util.MD5Util;
import org.solvodex.wxframework.util.PropertyUtil;
import org.solvodex.wxframework.util.ReflectUtil;

public class ServiceAccountFactory {
	
	/**
	 * The body is the changed account serialized by fastjson, so for an account 'kf1' and a wxid
	 * 'gh' the kf_account sent is 'kf1@gh'.
	 */
	public static JSONObject addServiceAccount(ServiceAccount serviceAccount) throws WechatInterfaceException{
		serviceAccount.setKf_account(serviceAccount.getKf_account()+"@"+PropertyUtil.getProperties("wxBase","wxid"));
		serviceAccount.setPassword(MD5Util.encryption(serviceAccount.getPassword()));
		String action=WxUrl.ServiceAccount.ADD_SERVICE_ACCOUNT.toString();
		action=action.replace(":accessToken",AccessTokenFactory.getAccessToken());
		return HttpRequestUtil.post(action, JSONObject.toJSONString(serviceAccount));
	}
	
	public static JSONObject alterServiceAccount(ServiceAccount serviceAccount) throws WechatInterfaceException{
		serviceAccount.setKf_account(serviceAccount.getKf_account()+"@"+PropertyUtil.getProperties("wxBase","wxid"));
		serviceAccount.setPassword(MD5Util.encryption(serviceAccount.getPassword()));
		String action=WxUrl.ServiceAccount.ALTER_SERVICE_ACCOUNT.toString();
		action=action.replace(":accessToken",AccessTokenFactory.getAccessToken());
		return HttpRequestUtil.post(action, JSONObject.toJSONString(serviceAccount));
	}
	
	public static JSONObject deleteServiceAccount(ServiceAccount serviceAccount) throws WechatInterfaceException{
		serviceAccount.setPassword(MD5Util.encryption(serviceAccount.getPassword()));
		serviceAccount.setKf_account(serviceAccount.getKf_account()+"@"+PropertyUtil.getProperties("wxBase","wxid"));
		// Unlike add and alter, the account fields travel as query parameters: the object is
		// serialized to JSON, parsed back into a map, and that map is handed to
		// HttpRequestUtil.get.
		Map<String,Object> map=JsonUtil.parseJSONArray2Map(JSONObject.toJSONString(serviceAccount));
		String action=WxUrl.ServiceAccount.DELETE_SERVICE_ACCOUNT.toString();
		action=action.replace(":accessToken",AccessTokenFactory.getAccessToken());
		return HttpRequestUtil.get(action, map);
	}
	
	public static JSONObject setServiceAccountHeadImg(String accountId) throws WechatInterfaceException{
		//待开发
		String action=WxUrl.ServiceAccount.SET_SERVICE_ACCOUNT_HEAD_IMG.toString();
		action=action.replace(":accessToken",AccessTokenFactory.getAccessToken())
					 .replace(":kfAccount",accountId);
		return null;
	}
	
	@SuppressWarnings("unchecked")
	public static List<BackServiceAccount> acquireAllAccount() throws WechatInterfaceException{
		String action=WxUrl.ServiceAccount.GET_ALL_OF_ACCOUNT.toString();
		action=action.replace(":accessToken",AccessTokenFactory.getAccessToken());
		// The reply is turned into a string and parsed again into a map so that kf_list can be
		// read as a list of maps; a reply without kf_list makes the loop below fail on null.
		Map<String,Object> map=JsonUtil.parseJSONArray2Map(HttpRequestUtil.get(action).toString());
		List<Map<String,Object>> accountMapList=(List<Map<String,Object>>)map.get("kf_list");
		List<BackServiceAccount> accountList=new ArrayList<>();
		for(Map<String,Object> accountMap:accountMapList){
			// ReflectUtil builds each BackServiceAccount from one entry's map keys, keeping the
			// order of the reply's list.
			accountList.add((BackServiceAccount)ReflectUtil.reflectObjectFromMap(BackServiceAccount.class, accountMap));
		}
		return accountList;
	}
	
	/**
	 * The message is serialized as a whole, so its fields form the entire request body.
	 */
	public static JSONObject sendMessage(BaseMessage message) throws WechatInterfaceException{
		String action=WxUrl.ServiceAccount.SEND_MESSAGE_OF_SERVICE.toString();
		action=action.replace(":accessToken", AccessTokenFactory.getAccessToken());
		return HttpRequestUtil.post(action, JSONObject.toJSONString(message));
	}
}
