/*
 * Holds shared string constants: a global error-code key, the init-parameter names for the wx and
 * mail settings, and lower-case HTTP method and scheme names.
 */
package org.solvodex.wxframework.config;

public class Constant {

	public static final String NYL_GLOBAL_ERROR_CODE = "globalErrorCode";//统一的错误码key
	
	public static final String INIT_PARAMETER_WX_BASE = "wxBase";//WxContext初始化参数
	/**
	 * MailContext.createMail passes this as the virtual name in its first property lookup.
	 */
	public static final String INIT_PARAMETER_MAIL = "mail";//MailContext初始化参数
	
	public static final String REQUEST_METHOD_POST = "post";
	public static final String REQUEST_METHOD_GET = "get";
	
	public static final String REQUEST_TYPE_HTTP = "http";
	public static final String REQUEST_TYPE_HTTPS = "https";
	
}
