/*
 * Registers annotated listener methods and later calls them by reflection. The scan walks every
 * class ReflectUtil finds in a package. Each declared method that carries MessageOrEventListener
 * with appoint() true is stored, with its class, in the shared MessageOrEventListenerContext under
 * value().toString(). invoke reads both back by listener type, so a scan must run first or nothing
 * is found.
 */
package org.solvodex.wxframework.util.wechat;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.solvodex.wxframework.annotation.MessageOrEventListener;
import org.solvodex.wxframework.context.MessageOrEventListenerContext;
import org.solvodex.wxframework.propertyoptions.StandardMessageOrEventListenerType;
import org.solvodex.wxframework.util.ReflectUtil;

public class MessageOrEventListenerUtil
{

	/** 
	 * @Title: scanListenerClassByScanPackage 
	 * @Description: TODO(搜索包中标记的类的对应方法) 
	 * @param scanPackage void
	 */
	public static void scanListenerClassByScanPackage(String scanPackage)
	{
		List<Class<?>> clazzList = ReflectUtil.getClasses(scanPackage);
		for (Class<?> clazz : clazzList)
		{
			// Binary names of nested, inner and anonymous classes contain '$', so only top-level
			// classes are scanned.
			if (!clazz.getName().contains("$"))
			{
				scanListenerMethodByClass(clazz);
			}
		}
	}

	/** 
	 * @Title: scanListenerMethodByClass 
	 * @Description: TODO(通过目标类搜索对应方法) 
	 * @param clazz void
	 */
	private static void scanListenerMethodByClass(Class<?> clazz)
	{
		//搜索方法
		Method[] methods = clazz.getDeclaredMethods();
		String listenerType;
		for (Method method : methods)
		{
			// The class is stored once for each registered method, under that method's own
			// listener type; getDeclaredMethods includes private methods but not inherited ones.
			if ((listenerType = checkHasMessageOrEventListener(method)) != null)
				//如果找到关联方法，则将类与方法加入上下文中
				MessageOrEventListenerContext.getContext().putClass(listenerType, clazz);
		}
	}

	/** 
	 * @Title: checkHasMessageOrEventListener 
	 * @Description: TODO(查询MessageOrEventListener注解) 
	 * @param method
	 * @return String
	 */
	private static String checkHasMessageOrEventListener(Method method)
	{
		//判断是否有MessageOrEventListener注解
		if (!method.isAnnotationPresent(MessageOrEventListener.class))
			return null;
		//返回注解对象
		MessageOrEventListener messageOrEventListener = method.getAnnotation(MessageOrEventListener.class);
		//判断是否指定,指定的方法加载到上下文中
		if (messageOrEventListener.appoint() && MessageOrEventListenerContext.getContext().putMethod(messageOrEventListener.value().toString(), method))
			return messageOrEventListener.value().toString();
		// Also reached when appoint() is false or putMethod returns false, so such methods are
		// never registered.
		return null;
	}

	/** 
	 * @Title: invoke 
	 * @Description: TODO(根据指定决定穿入几个参数，返回值固定 为String) 
	 * @param listenerType
	 * @param sourceTarget
	 * @return String
	 */
	public static String invoke(HttpServletRequest request, StandardMessageOrEventListenerType listenerType, Map<String, Object> sourceTarget)
	{
		//获取case对应的本地方法
		Method method = MessageOrEventListenerContext.getContext().getLocalMethod(listenerType);
		//获取case对应的本地方法所在的类
		Class<?> clazz = MessageOrEventListenerContext.getContext().getLocalClass(listenerType);

		// With no registered method the result is an empty string. Otherwise the method gets the
		// request and the map's "sourceTarget" entry, and a non-String return value fails the cast
		// with ClassCastException.
		if (method != null)
			return (String) ReflectUtil.invoke(method, ReflectUtil.create(clazz), request, sourceTarget.get("sourceTarget"));
		else
			return "";
	}

}
