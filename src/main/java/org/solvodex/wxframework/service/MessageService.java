/*
 * Declares how a wrapped inbound message or event becomes a reply string.
 */
package org.solvodex.wxframework.service;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public interface MessageService {
	
	String disposeDealAndBackResp(HttpServletRequest request, Map<String, Object> sourceTarget);
	
}
