/*
 * Acts as a shared registry that maps a listener-type string both to a handler Method and to a
 * Class, in two independent HashMaps. putMethod and putClass keep the first entry for a key.
 * getLocalMethod and getLocalClass look up by the enum's toString, which is the constant name
 * because StandardMessageOrEventListenerType does not override it.
 */
package org.solvodex.wxframework.context;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.solvodex.wxframework.propertyoptions.StandardMessageOrEventListenerType;

/** 
 * @Description: 微信消息推送开启的全局单例便
 */
public class MessageOrEventListenerContext {

	private static MessageOrEventListenerContext context;
	
	private Map<String, Method> listenerType2Method = new HashMap<String, Method>();
	
	private Map<String, Class<?>> listenerType2Class = new HashMap<String, Class<?>>(); 
	
	private MessageOrEventListenerContext(){
		
	}
	
	public static MessageOrEventListenerContext getContext(){
		
		if(context == null){
			context = new MessageOrEventListenerContext();
		}
		return context;
	}

	public Map<String, Method> getListenerType2Method() {
		return listenerType2Method;
	}

	/**
	 * Replaces the whole map and drops every earlier registration; the getter hands out the live
	 * map, so changes made through it affect lookups directly.
	 */
	public void setListenerType2Method(Map<String, Method> listenerType2Method) {
		this.listenerType2Method = listenerType2Method;
	}

	public Map<String, Class<?>> getListenerType2Class() {
		return listenerType2Class;
	}

	public void setListenerType2Class(Map<String, Class<?>> listenerType2Class) {
		this.listenerType2Class = listenerType2Class;
	}
	
	/**
	 * Returns false and keeps the existing Method when the key is taken, so a second
	 * MESSAGE_CONTENT registration is ignored.
	 */
	public boolean putMethod(String listenerType, Method method){
		
		if(listenerType2Method.containsKey(listenerType)){
			return false;
		}
		listenerType2Method.put(listenerType, method);
		return true;
	}
	
	public boolean putClass(String listenerType, Class<?> clazz){
		 
		if(listenerType2Class.containsKey(listenerType)){
			return false;
		}
		listenerType2Class.put(listenerType, clazz);
		return true;
	}
	
	public Method getLocalMethod(StandardMessageOrEventListenerType listenerType){
		return listenerType2Method.get(listenerType.toString());
	}
	
	public Class<?> getLocalClass(StandardMessageOrEventListenerType listenerType){
		return listenerType2Class.get(listenerType.toString());
	}
	
}
