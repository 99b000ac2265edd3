/*
 * Declares the single entry point that turns a servlet request into a reply string.
 */
package org.solvodex.wxframework.service;

import javax.servlet.http.HttpServletRequest;

/**
* 核心任务服务
*/
public interface CoreService {
	
	String processRequest(HttpServletRequest request);
	
}
