/*
 * Loads classpath properties files and registers each under a caller-chosen virtual name, which
 * maps to a file name and then to its parsed Properties. It keeps a per-thread current Properties
 * for key lookups. Calls must run in order: loadNewPropertiesAndSave, then a switch by virtual
 * name on the same thread, then one-argument getProperties. Skipping the switch leaves the current
 * Properties null, and the lookup throws NullPointerException.
 */
package org.solvodex.wxframework.context;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.solvodex.wxframework.exception.FileNotFoundException;
import org.solvodex.wxframework.exception.PropertiesIsNotExistException;

public class PropertiesContext {

	private static PropertiesContext context;
	
	private Map<String, String> virtualFileNameMap = new HashMap<String, String>();
	
	private Map<String, Properties> fileName2PropertiesMap = new HashMap<String, Properties>();
	
	private ThreadLocal<Properties> currentProperties = new ThreadLocal<Properties>();
	
	public synchronized static PropertiesContext getContext(){
		
		if(context == null){
			context = new PropertiesContext();
		}
		return context;
	}
	
	public String getProperties(String key){
		
		return getCurrentProperties().getProperty(key);
	}
	
	public String getProperties(String virtualName, String key){
		
		turnCurrentPropertiesByVirtualName(virtualName);
		return getCurrentProperties().getProperty(key);
	}
	
	/**
	 * 切换当前的properties
	 * @param virtualName
	 */
	public void turnCurrentPropertiesByVirtualName(String virtualName){
		
		// Throws before touching the current Properties, so an unknown name leaves this thread's
		// earlier selection in place.
		if(!virtualFileNameMap.containsKey(virtualName)){
			throw new PropertiesIsNotExistException("the properties named "+virtualName+" is not exist");
		}
		setCurrentProperties(fileName2PropertiesMap.get(virtualFileNameMap.get(virtualName).toString()));
	}
	
	/**
	 * 加载新的properties
	 * @param virtualName	properties的虚拟名称，提供给用户自定义使用
	 * @param fileName		文件名称，从classpath中读取
	 */
	public Properties loadNewPropertiesAndSave(String virtualName, String fileName){
		Properties prop = new Properties();
		// A missing resource gives a null stream, which is turned into an IOException. That case
		// and a read failure then reach the same catch, and the maps are updated only after a
		// successful load.
		try (InputStream in = PropertiesContext.class.getClassLoader().getResourceAsStream(fileName)) {
			if(in == null){
				throw new IOException();
			}
			prop.load(in);
			
			// Reloading a file replaces the Properties that all its virtual names resolve to, but
			// a thread that already switched keeps the old object until it switches again.
			virtualFileNameMap.put(virtualName, fileName);
			fileName2PropertiesMap.put(fileName, prop);
			return prop;
			
		} catch (IOException e) {
			throw new FileNotFoundException(fileName+" is not exist or this filename is error!!");
		}
	}
	
	public void setCurrentProperties(Properties properties){
		currentProperties.set(properties);
	}
	
	public Properties getCurrentProperties(){
		
		return currentProperties.get();
	}
}
