package org.solvodex.wxframework.util;

import java.util.Properties;

import org.solvodex.wxframework.context.PropertiesContext;

/**
 * Properties工具
 */
public class PropertyUtil {

	/**
	 * 获取properties值
	 * 
	 * @param key	Properties键
	 * @return	java.lang.String
	 */
	public static String getProperties(String key){
		return PropertiesContext.getContext().getProperties(key);
	}
	
	/**
	 * 获取properties值
	 * 
	 * @param virtualName	Properties虚拟名称
	 * @param key	Properties键
	 * @return	java.lang.String
	 */
	public static String getProperties(String virtualName, String key){
		// This switches the context's current Properties before reading, and the switch stays in
		// place for later getProperties(key) calls.
		PropertiesContext.getContext().turnCurrentPropertiesByVirtualName(virtualName);
		return PropertyUtil.getProperties(key);
	}
	
	/**
	 * 加载Properties
	 * 
	 * @param virtualName	Properties虚拟名称
	 * @param filename		Properties全路径名称
	 * @return	java.util.Properties
	 */
	public static Properties loadProperties(String virtualName, String filename){
		// Loads the file and keeps it under virtualName for later lookups by that name.
		return PropertiesContext.getContext().loadNewPropertiesAndSave(virtualName, filename);
	}
}
