/*
 * Wraps WeChat user-management endpoints as static calls: user groups, remarks, basic user info,
 * the follower openid list, and the OAuth2 web authorization flow. Group and remark calls build
 * their bodies as MapUtil maps serialized by fastjson. They post them through HttpsRequestUtil
 * with UTF-8 and the XML data type, using the app token from AccessTokenFactory. The OAuth2
 * methods instead use the appid and secret from PropertyUtil and the token held in an OauthToken.
 * getOauthCodeUri builds the redirect link, getOauthTokenByCode exchanges the returned code,
 * refreshOauthToken renews the token, and getUserInfo(OauthToken) and authIsValid use it.
 */
package org.solvodex.wxframework.task.usermanager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.solvodex.wxframework.exception.WechatInterfaceException;
import org.solvodex.wxframework.propertyoptions.StandardCharset;
import org.solvodex.wxframework.propertyoptions.StandardHttpDataType;
import org.solvodex.wxframework.propertyoptions.StandardLanguageType;
import org.solvodex.wxframework.propertyoptions.WxUrl;
import org.solvodex.wxframework.task.basicinterface.AccessTokenFactory;
import org.solvodex.wxframework.task.usermanager.support.OauthToken;
import org.solvodex.wxframework.task.usermanager.support.OauthUserInfo;
import org.solvodex.wxframework.task.usermanager.support.UserGroup;
import org.solvodex.wxframework.task.usermanager.support.UserInfo;
import org.solvodex.wxframework.util.HttpRequestUtil;
import org.solvodex.wxframework.util.HttpsRequestUtil;
import org.solvodex.wxframework.util.JsonUtil;
import org.solvodex.wxframework.util.MapUtil;
import org.solvodex.wxframework.util.PropertyUtil;
import org.solvodex.wxframework.util.support.Entry;

public class UserManagerFactory {
	/**
	 * 创建分组
	 * @return 创建的分组
	 * @see UserGroup
	 * @throws WechatInterfaceException 
	 */
	public static UserGroup createGroup(String groupName) throws WechatInterfaceException {
		// Builds the body {"group":{"name":groupName}}.
		Map<String,Object> param=new HashMap<String, Object>();
		param.put("group", MapUtil.createHashMap("name", groupName));
		
		String action=WxUrl.userManager.CREATE_GROUP.toString();
		action=action.replace(":accessToken", AccessTokenFactory.getAccessToken());
		JSONObject result=HttpsRequestUtil.post(action,JSONObject.toJSONString(param),StandardCharset.UTF_8.toString(),StandardHttpDataType.XML);
		// Only the reply's nested group object is mapped to UserGroup; a reply lacking it fails on
		// null before parsing.
		return (UserGroup)JsonUtil.parseJsonArray2Object(result.getJSONObject("group").toString(), UserGroup.class);
	}

	/**
	 * 获取所有用户分组
	 * @return 分组列表,元素为UserGroup
	 * @throws WechatInterfaceException 
	 */
	public static List listGroup() throws WechatInterfaceException {
		String action=WxUrl.userManager.QUERY_ALL_OF_GROUP.toString();
		action=action.replace(":accessToken", AccessTokenFactory.getAccessToken());
		JSONObject result=HttpsRequestUtil.get(action);
		// The groups array is serialized and parsed again so JsonUtil can map each element to
		// UserGroup; because the return type is the raw List, callers cast the elements
		// themselves.
		return JsonUtil.parseJson2List(UserGroup.class, JSONArray.parseArray(result.get("groups").toString()));
	}

	/**
	 * 获取用户的分组id
	 * @param openid
	 * @return 分组id
	 * @throws WechatInterfaceException 
	 */
	public static int getUserInGroup(String openid) throws WechatInterfaceException {
		String action=WxUrl.userManager.QUERY_USER_GROUP.toString();
		action=action.replace(":accessToken",AccessTokenFactory.getAccessToken());
		JSONObject result=HttpsRequestUtil.post(action
				,JSONObject.toJSONString(MapUtil.createHashMap("openid", openid))
				,StandardCharset.UTF_8.toString()
				,StandardHttpDataType.XML);
		// fastjson's getIntValue yields 0 when groupid is absent, so a failed lookup can look like
		// group 0.
		return result.getIntValue("groupid");
	}

	/**
	 * 修改分组名
	 * @return 接口返回的结果
	 * @throws WechatInterfaceException 
	 */
	public static JSONObject alterGroupName(UserGroup userGroup) throws WechatInterfaceException {
		String action=WxUrl.userManager.ALTER_GROUP_NAME.toString();
		action=action.replace(":accessToken",AccessTokenFactory.getAccessToken());
		// The UserGroup is serialized and parsed into a map only so it can be nested under the
		// group key, giving a body of the form {"group":{...userGroup fields...}}.
		return HttpsRequestUtil.post(action
				,JSONObject.toJSONString(MapUtil.createHashMap("group"
						,JsonUtil.parseJSONArray2Map(JSONObject.toJSONString(userGroup))))
				,StandardCharset.UTF_8.toString()
				,StandardHttpDataType.XML);
	}

	/**
	 * 将用户从原来的分组中放到指定分组中
	 * @param openid
	 * @param toGroupId
	 * @return 接口返回的结果
	 * @throws WechatInterfaceException 
	 */
	public static JSONObject moveUserGroup(String openid, int toGroupId) throws WechatInterfaceException {
		String action=WxUrl.userManager.MOVE_USER_GROUP.toString();
		action=action.replace(":accessToken",AccessTokenFactory.getAccessToken());
		// to_groupid is put as an int, so it serializes as a JSON number, giving for example a
		// body with openid "o1" and to_groupid 2.
		return HttpsRequestUtil.post(action
				,JSONObject.toJSONString(MapUtil.createHashMap(new Entry( "openid", openid )
						,new Entry("to_groupid", toGroupId )))
				,StandardCharset.UTF_8.toString()
				,StandardHttpDataType.XML);
	}

	/**
	 * 将用户批量从原来的分组中放到指定分组中
	 * @param toGroupId
	 * @param openidAry
	 * @return 接口返回的结果
	 * @throws WechatInterfaceException 
	 */
	public static JSONObject batchMoveUserGroup(int toGroupId,String... openidAry) throws WechatInterfaceException {
		String action=WxUrl.userManager.BATCH_MOVE_USER_GROUP.toString();
		action=action.replace(":accessToken",AccessTokenFactory.getAccessToken());
		// The varargs array becomes a JSON array under openid_list, and a call with no openids
		// sends an empty array.
		return HttpsRequestUtil.post(action
				,JSONObject.toJSONString(MapUtil.createHashMap(new Entry( "openid_list", Arrays.asList(openidAry) )
						,new Entry("to_groupid", toGroupId)))
				,StandardCharset.UTF_8.toString()
				,StandardHttpDataType.XML);
	}

	/**
	 * 删除用户分组
	 * @param groupId
	 * @return 接口返回的结果
	 * @throws WechatInterfaceException 
	 */
	public static JSONObject deleteGroup(int groupId) throws WechatInterfaceException {
		String action=WxUrl.userManager.DELETE_USER_GROUP.toString();
		action=action.replace(":accessToken",AccessTokenFactory.getAccessToken());
		// The id is nested as {"group":{"id":groupId}} rather than sent at the top level.
		return HttpsRequestUtil.post(action
				,JSONObject.toJSONString(MapUtil.createHashMap("group"
						,MapUtil.createHashMap("id", groupId)))
				,StandardCharset.UTF_8.toString()
				,StandardHttpDataType.XML);
	}

	/**
	 * 设置用户备注名
	 * @return 接口返回的结果
	 * @throws WechatInterfaceException 
	 */
	public static JSONObject setUserRemark(String openid, String remark) throws WechatInterfaceException {
		String action=WxUrl.userManager.SET_USER_REMARK.toString();
		action=action.replace(":accessToken", AccessTokenFactory.getAccessToken());
		return HttpsRequestUtil.post(action,JSONObject.toJSONString(MapUtil.createHashMap(new Entry<String, Object>("openid",openid)
				,new Entry<String, Object>("remark",remark)))
				,StandardCharset.UTF_8.toString()
				,StandardHttpDataType.XML);
	}

	/**
	 * 获取用户基本信息
	 * @see UserInfo
	 * @param openid
	 * @param language
	 * @return 用户基本信息
	 * @throws WechatInterfaceException 
	 */
	public static UserInfo getUserInfo(String openid,StandardLanguageType language) throws WechatInterfaceException {
		String action=WxUrl.userManager.GET_USER_INFO.toString();
		// Unlike the group calls, every parameter goes into the URL and the request uses
		// HttpRequestUtil.get; language.name() inserts the enum constant's name as the lang value.
		action=action.replace(":accessToken", AccessTokenFactory.getAccessToken())
						.replace(":openid", openid)
						.replace(":lang", language.name());
		return (UserInfo)JsonUtil.parseJsonArray2Object(HttpRequestUtil.get(action).toString(), UserInfo.class);
	}

	/**
	 * 获取用户openid列表
	 * @param next_openid 从哪个openid开始获取
	 * @return 返回结果中data下的openid列表
	 * @throws WechatInterfaceException 
	 */
	public static List<Object> getOpenIdList(String next_openid) throws WechatInterfaceException{
		String action=WxUrl.userManager.GET_USER_LIST.toString();
		// A null next_openid makes String.replace throw NullPointerException.
		action=action.replace(":accessToken", AccessTokenFactory.getAccessToken())
					.replace(":openId", next_openid);
		JSONObject result=HttpRequestUtil.get(action);
		// Only the openid array under data is returned; every other field of the reply is dropped.
		return JsonUtil.parseJson2List(result.getJSONObject("data").getJSONArray("openid"));
	}
	
	/**获取网页认证code地址
	 * 
	 * @param codeUri 重定向地址
	 * @return 认证code地址,编码失败时为空字符串
	 */
	public static String getOauthCodeUri(String codeUri){
		try {
			String action=WxUrl.userManager.GET_OAUTH_CODE.toString();
			// Only the redirect address is URL-encoded, so "a b/c" becomes "a+b%2Fc"; appid and
			// the oauthScope property are inserted as read.
			action=action.replace(":appid", PropertyUtil.getProperties("wxBase","appid"))
					.replace(":redirectURI", URLEncoder.encode(codeUri,"UTF-8"))
					.replace(":scope", PropertyUtil.getProperties("oauthScope"));
			return action;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return "";
		}
	}
	
	/**
	 * 使用code获取oauth2的accessToken
	 * @param code
	 * @return
	 * @throws WechatInterfaceException
	 */
	public static OauthToken getOauthTokenByCode(String code) throws WechatInterfaceException{
		String action=WxUrl.userManager.GET_OAUTH_ACCESSTOKEN_BY_CODE.toString();
		// The secret is read through the one-argument getProperties form, while appid is read with
		// the keys wxBase and appid.
		action=action
				.replace(":appid", PropertyUtil.getProperties("wxBase","appid"))
				.replace(":secret", PropertyUtil.getProperties("appsecret"))
				.replace(":code", code);
		// The full reply is mapped onto OauthToken, whose access_token, openid and refresh_token
		// feed the other OAuth methods here.
		return (OauthToken)JsonUtil.parseJsonArray2Object(HttpsRequestUtil.get(action).toString(), OauthToken.class);
	}
	
	/**
	 * 刷新oauth2的accessToken
	 * @param oauthToken
	 * @return
	 * @throws WechatInterfaceException
	 */
	public static OauthToken refreshOauthToken(OauthToken oauthToken) throws WechatInterfaceException{
		String action=WxUrl.userManager.REFRESH_OAUTH_ACCESSTOKEN.toString();
		// Only appid and the stored refresh token are substituted; the argument itself is not
		// modified, and the renewed token comes back as the returned object.
		action=action.replace(":appid", PropertyUtil.getProperties("wxBase","appid"))
				.replace(":refresh_token", oauthToken.getRefresh_token());
		return (OauthToken)JsonUtil.parseJsonArray2Object(HttpsRequestUtil.get(action).toString(), OauthToken.class);
	}
	
	/**
	 * 通过oauthToken中的accessToken获得用户信息
	 * @param oauthToken
	 * @return
	 * @throws WechatInterfaceException
	 */
	public static OauthUserInfo getUserInfo(OauthToken oauthToken) throws WechatInterfaceException{
		String action=WxUrl.userManager.GET_OAUTH_USERINFO.toString();
		// This overload authorizes with the user's OAuth access token rather than the
		// AccessTokenFactory token, and it returns OauthUserInfo.
		action=action.replace(":accessToken", oauthToken.getAccess_token())
				.replace(":openid", oauthToken.getOpenid());
		return (OauthUserInfo)JsonUtil.parseJsonArray2Object(HttpsRequestUtil.get(action).toString(), OauthUserInfo.class);
	}
	
	/**
	 * 认证accessToken是否可用
	 * @param oauthToken
	 * @return
	 * @throws WechatInterfaceException 
	 */
	public static JSONObject authIsValid(OauthToken oauthToken) throws WechatInterfaceException{
		String action=WxUrl.userManager.AUTHENTICATE_OAUTH_ACCESSTOKEN_AVAILABLE.toString();
		action=action.replace(":accessToken", oauthToken.getAccess_token())
						.replace(":openid", oauthToken.getOpenid());
		// The raw reply is returned for the caller to inspect, with no result field interpreted
		// here.
		return HttpsRequestUtil.get(action);
	}
}
