/*
 * Routes a request by its path: the first segment after the context path names the service, the
 * remaining segments before the last dot form a camel-case method name, and only wxpay is served,
 * by a reflective call on a new WxpayServiceImpl.
 */
package org.solvodex.wxframework.service.impl;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;

import org.solvodex.wxframework.service.DispatcherService;
import org.solvodex.wxframework.service.WxpayService;
import org.solvodex.wxframework.util.ReflectUtil;

/**
* 功能：分发任务实现
* 功能描述：根据uri决定继续分发到哪个服务
*/
public class DispatcherServiceImpl implements DispatcherService {
	
	//服务类名统一后缀
	private static final String service_suffix = "Service";
	//服务1（微信支付服务）
	private WxpayService wxpayService;
	
	@Override
	//主方法：处理并最终分发任务
	public String disposeFindAndExecute(HttpServletRequest request) {
		//(1)获取目标任务
		String applicationName = request.getServletContext().getContextPath();
		String uri = request.getRequestURI();
		if(uri.startsWith(applicationName)) uri = uri.substring(applicationName.length());
		// Strips the leading slash, so /app/wxpay/unified/order.do under context /app becomes
		// wxpay/unified/order.do.
		uri = uri.substring(uri.indexOf("/") + 1);
		//(2)执行服务
		String serviceName = concatServiceNameFromUri(uri);
		String methodName = concatMethodNameFromUri(uri);
		if(serviceName.equals("wxpayService")){
			//支付
			this.wxpayService = new WxpayServiceImpl();
			// The method is looked up on the interface by name, with one HttpServletRequest
			// parameter.
			Method method = ReflectUtil.getMethod(WxpayService.class, methodName, HttpServletRequest.class);
			return (String) ReflectUtil.invoke(method, this.wxpayService, request);
		}else{
			return "";
		}
	}
	
	private String concatMethodNameFromUri(String uri) {
		// Needs a dot after the first slash; the example path yields the segments unified and
		// order.
		String[] uriAry = uri.substring(uri.indexOf("/") + 1, uri.lastIndexOf(".")).split("/");
		int i = 0;
		StringBuffer buffer = new StringBuffer();
		char ch = ' ';
		if(uriAry.length == 1) return uriAry[0];
		for(String uriSegment : uriAry){
			i++;
			ch = uriSegment.charAt(0);
			if(i != 1 && ch >= 'a' && ch <= 'z'){
				// Subtracting 32 upper-cases an ASCII letter; the first segment keeps its case,
				// which gives unifiedOrder.
				ch -= 32;
			}
			buffer.append(ch);
			if(uriSegment.length() > 1) buffer.append(uriSegment.substring(1));
		}
		return buffer.toString();
	}
	
	private String concatServiceNameFromUri(String uri) {
		return uri.substring(0,uri.indexOf("/")) + service_suffix;
	}
	
}
