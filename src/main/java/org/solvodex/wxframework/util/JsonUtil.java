/*
 * Thin wrappers over fastjson's static JSON parser. Object text becomes a typed object or a
 * string-keyed map, and a parsed JSONArray becomes a plain list or an element-typed list. Nothing
 * is configured or cached here, so every call goes straight to fastjson.
 */
package org.solvodex.wxframework.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.List;
import java.util.Map;

/**
 * Json工具类
 */
public class JsonUtil {

	/**
	 * 将json对象文本转换为指定类的对象
	 * 
	 * @param json		json文本
	 * @param clazz		目标类
	 * @return	java.lang.Object
	 */
	public static Object parseJsonArray2Object(String json, Class<?> clazz){
		return JSON.parseObject(json, clazz);
	}
	
	/**
	 * 将json对象文本转换为Map
	 * 
	 * @param json	json文本
	 * @return	java.util.Map
	 */
	public static Map<String, Object> parseJSONObject2Map(String json){
		return JSON.parseObject(json);
	}
	
	/**
	 * 同parseJSONObject2Map
	 */
	public static Map<String, Object> parseJSONArray2Map(String json){
		return parseJSONObject2Map(json);
	}
	
	/**
	 * 将JSONArray转换为List
	 * 
	 * @param jsonArray	JSONArray
	 * @return	java.util.List
	 */
	public static List<Object> parseJson2List(JSONArray jsonArray){
		// Returns the very JSONArray it was given, which already implements List<Object>, so edits
		// through either reference show in the other.
		return jsonArray;
	}
	
	/**
	 * 将JSONArray转换为元素为clazz的List
	 * 
	 * @param clazz		元素类
	 * @param jsonArray	JSONArray
	 * @return	java.util.List
	 */
	public static <T> List<T> parseJson2List(Class<T> clazz, JSONArray jsonArray){
		return jsonArray.toJavaList(clazz);
	}
}
