package org.solvodex.wxframework.util;

import java.util.HashMap;
import java.util.Map;

import org.solvodex.wxframework.util.support.Entry;

/**
 * Map工具
 */
public class MapUtil {

	/**
	 * 创建HashMap，添加一个key/value
	 * 
	 * @param key	键
	 * @param value	值
	 * @return	创建的HashMap
	 */
	public static Map<String, Object> createHashMap(String key, Object value){
		// Each call returns a new mutable map, so callers may add more keys.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put(key, value);
		return map;
	}
	
	/**
	 * 创建HashMap，添加多个Entry的key/value
	 * 
	 * @param entrys	键值对
	 * @return	创建的HashMap
	 */
	public static Map<String, Object> createHashMap(Entry ... entrys){
		Map<String, Object> map = new HashMap<String, Object>();
		// A later entry with a duplicate key overwrites an earlier one; no entries give an empty
		// map.
		for(Entry entry : entrys){
			map.put(entry.getKey(), entry.getValue());
		}
		return map;
	}
}
