/*
 * Checks a parsed WeChat API reply. The object passes through unchanged when errcode is missing or
 * "0". Any other code throws WechatInterfaceException carrying that code and its description from
 * the globalErrorCode properties.
 */
package org.solvodex.wxframework.util.wechat;

import com.alibaba.fastjson.JSONObject;

import org.solvodex.wxframework.exception.WechatInterfaceException;
import org.solvodex.wxframework.util.PropertyUtil;

public class WechatInterfaceUtil
{

	/** 
	 * @Title: checkProblem 
	 * @Description: TODO(判断微信公共接口返回结果是否存在问题) 
	 * @param jsonObject
	 * @return JSONObject
	 * @throws WechatInterfaceException 
	 */
	public static JSONObject checkProblem(JSONObject jsonObject) throws WechatInterfaceException
	{
		//获取错误代码
		String errcode = jsonObject.getString("errcode");
		//判断错误代码是否合格
		if (errcode != null && !errcode.equals("0"))
			//抛出带有错误代码及其说明的异常
			throw new WechatInterfaceException(errcode + " : " + PropertyUtil.getProperties("globalErrorCode", errcode));
		//如果errcode正常的话，则放行直接返回结果
		return jsonObject;
	}

}
