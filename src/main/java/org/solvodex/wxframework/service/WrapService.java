/*
 * Declares conversions from raw request maps and JSON menu arrays into typed message, event and
 * button objects.
 */
package org.solvodex.wxframework.service;

import com.alibaba.fastjson.JSONArray;

import java.util.List;
import java.util.Map;

import org.solvodex.wxframework.support.button.base.BaseButton;

public interface WrapService {
	
	Map<String, Object> disposeWrapSource(Map<String, Object> sourceMap);
	
	List<BaseButton> disposeWrapButtonList(JSONArray buttonListJsonArray);
	
}
