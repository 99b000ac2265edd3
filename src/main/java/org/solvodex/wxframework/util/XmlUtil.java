package org.solvodex.wxframework.util;

import java.util.Map;

/**
 * Xml工具类
 */
public class XmlUtil {
	
	private static final String CDATA_START = "<![CDATA[";
	private static final String CDATA_END = "]]>";
	
	/**
	 * 将Map组装为xml格式
	 * 
	 * @param map	准备组装的XML
	 * @return	java.lang.String
	 */
	@SuppressWarnings("rawtypes")
	public static String parseFromMap(Map<String, Object> map){
		StringBuffer buf = new StringBuffer("<xml>");
		for(String key : map.keySet()){
			buf.append(appendParam(key, map.get(key)));
		}
		buf.append("</xml>");
		return buf.toString();
	}
	
	/**
	 * 拼接map元素参数
	 * 
	 * @param key		键
	 * @param value		值
	 * @return	java.lang.String
	 */
	private static String appendParam(String key, Object value){
		StringBuffer buffer = new StringBuffer("<").append(key).append(">");
		// Strings are wrapped in CDATA and primitive wrappers are written as they are; null or any
		// other type gives an empty element.
		if(value instanceof String){
			buffer.append(appendString(value));
		} else if(value != null && TypeCastUtil.isBasicTypeOrPack(value.getClass())){
			buffer.append(value);
		}
		buffer.append("</").append(key).append(">");
		return buffer.toString();
	}
	
	/**
	 * 将值包装为CDATA段，值中的CDATA结束符会被拆分以免提前结束CDATA
	 * 
	 * @param value		值
	 * @return	java.lang.String
	 */
	private static String appendString(Object value){
		// Splitting ]]> across two CDATA sections keeps it as text: "a]]>b" becomes
		// <![CDATA[a]]]]><![CDATA[>b]]>, which reads back as "a]]>b".
		String text = String.valueOf(value).replace(CDATA_END, "]]" + CDATA_END + CDATA_START + ">");
		return CDATA_START + text + CDATA_END;
	}
}
