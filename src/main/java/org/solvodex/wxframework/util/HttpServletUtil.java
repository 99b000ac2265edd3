package org.solvodex.wxframework.util;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * HttpServletUtil
 */
public class HttpServletUtil {

	/**
	 * 在HttpServletRequest 查询参数
	 * 
	 * @param request		查询HttpServletRequest
	 * @param name			参数名称
	 * @param defaultVal	默认值 
	 * @return	java.lang.Object
	 */
	public static Object getParameter(HttpServletRequest request, String name, Object defaultVal){
		// The default is used only when the parameter is absent; a parameter sent with an empty
		// value still returns an empty string.
		Object obj = request.getParameter(name);
		if(obj == null){
			return defaultVal;
		}
		return obj;
	}
	
	/**
	 * 从HttpServletRequest 查询特性
	 * 
	 * @param request		查询HttpServletRequest
	 * @param name			属性名称
	 * @param defaultVal	默认值 
	 * @return	java.lang.Object
	 */
	public static Object getAttribute(HttpServletRequest request, String name, Object defaultVal){
		Object obj = request.getAttribute(name);
		if(obj == null){
			return defaultVal;
		}
		return obj;
	}
	
	/**
	 * 从HttpServletRequest 查询属性或参数
	 * 
	 * @param request		查询HttpServletRequest
	 * @param name			参数或属性名称
	 * @param defaultVal	默认值 
	 * @return	java.lang.Object
	 */
	public static Object getParameterOrAttribute(HttpServletRequest request, String name, Object defaultVal){
		// A request parameter takes precedence over a request attribute of the same name. The
		// default applies only when neither exists.
		Object obj = request.getParameter(name);
		if(obj == null){
			return getAttribute(request, name, defaultVal);
		}
		return obj;
	}
	
	/**
	 * 从HttpSession 查询属性
	 * 
	 * @param session		查询HttpSession
	 * @param name			属性名称
	 * @param defaultVal	默认值 
	 * @return	java.lang.Object
	 */
	public static Object getAttribute(HttpSession session, String name, Object defaultVal){
		Object obj = session.getAttribute(name);
		if(obj == null){
			return defaultVal;
		}
		return obj;
	}
}
