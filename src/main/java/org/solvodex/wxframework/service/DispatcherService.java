/*
 * Declares routing of a request, by its URI, to a service method returning text.
 */
package org.solvodex.wxframework.service;

import javax.servlet.http.HttpServletRequest;

/**
* 功能：分发任务
* 功能描述：根据uri分发任务
*/
public interface DispatcherService {
	
	String disposeFindAndExecute(HttpServletRequest request);
	
}
