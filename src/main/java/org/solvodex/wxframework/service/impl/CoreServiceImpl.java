/*
 * Routes every servlet request one of two ways: requests carrying a reqSrc parameter go to
 * URI-based dispatch, and all others are parsed as platform XML, wrapped into a typed object and
 * answered by the message service.
 */
package org.solvodex.wxframework.service.impl;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.solvodex.wxframework.service.CoreService;
import org.solvodex.wxframework.service.DispatcherService;
import org.solvodex.wxframework.service.MessageService;
import org.solvodex.wxframework.service.WrapService;
import org.solvodex.wxframework.util.wechat.ReqMessageEventUtil;

/**
* 核心任务服务实现
*/
public class CoreServiceImpl implements CoreService {
	
	//包装服务
	private WrapService wrapService;
	//消息服务
	private MessageService messageService;
	//分发服务
	private DispatcherService dispatcherService;
	
	/**
	 * Only whether the reqSrc key exists is tested, so a reqSrc parameter selects URI dispatch
	 * whatever its value.
	 */
	@Override
	//主方法：处理请求
	public String processRequest(HttpServletRequest request) {
		//判断发起方（微信服务器方、推广页面发起方），以便进行任务的下一步流转
		if(request.getParameterMap().containsKey("reqSrc")){
			//任务由推广页面发起，则继续往下分发任务
			dispatcherService = new DispatcherServiceImpl();
			return dispatcherService.disposeFindAndExecute(request);
		}else{
			//任务由微信服务器方发起，则处理微信服务器方发起的任务
			this.wrapService = new WrapServiceImpl();
			this.messageService = new MessageServiceImpl();
			try {
				//1、解析微信服务器方发起的请求
				Map<String, Object> reqMap = ReqMessageEventUtil.parseXml(request);
				//2、包装映射
				Map<String, Object> sourceTarget = wrapService.disposeWrapSource(reqMap);
				//3、处理与返回响应
				return messageService.disposeDealAndBackResp(request,sourceTarget);
			}catch(Exception e){
				e.printStackTrace();
			}
			// Reached only after an exception: any failure while parsing, wrapping or handling is
			// printed and answered with an empty string.
			return "";
		}
	}
	
}
