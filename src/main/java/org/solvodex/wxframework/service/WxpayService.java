/*
 * Declares payment operations that the URI dispatcher reaches by reflection, each taking the
 * request.
 */
package org.solvodex.wxframework.service;

import javax.servlet.http.HttpServletRequest;

public interface WxpayService {
	
	String unifiedOrder(HttpServletRequest request);
	
}
