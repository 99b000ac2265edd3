/*
 * Reflection helpers for finding and calling methods, building objects through a no-argument
 * constructor, listing a package's classes from the classpath, and filling an object's fields from
 * a string-keyed map. Checked reflection failures come back as the unchecked
 * MethodIsNotAccessibleException, or as RuntimeException while scanning. Map filling walks the
 * class hierarchy and hands each value to TypeCastUtil.typeCast with the field's type and element
 * class.
 */
package org.solvodex.wxframework.util;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;

import org.solvodex.wxframework.exception.MethodIsNotAccessibleException;

/**
 * 反射工具类
 */
public class ReflectUtil {

	/**
	 * 获取公有方法
	 * 
	 * @param clazz				类
	 * @param name				方法名
	 * @param parameterTypes	参数类型
	 * @return	java.lang.reflect.Method
	 */
	public static Method getMethod(Class<?> clazz, String name, Class<?> ... parameterTypes){
		try {
			// Finds public methods only, inherited ones included; a non-public method with this
			// name fails as if it were missing.
			return clazz.getMethod(name, parameterTypes);
		} catch (NoSuchMethodException e) {
			throw new MethodIsNotAccessibleException(e);
		}
	}
	
	/**
	 * 调用方法，静态方法的target为null
	 * 
	 * @param method	方法
	 * @param target	调用对象
	 * @param args		参数
	 * @return	java.lang.Object
	 */
	public static Object invoke(Method method, Object target, Object ... args){
		try {
			// An exception thrown by the called method arrives as InvocationTargetException and is
			// wrapped like the rest, while wrong argument types raise IllegalArgumentException,
			// which passes through unwrapped.
			return method.invoke(target, args);
		} catch (ReflectiveOperationException e) {
			throw new MethodIsNotAccessibleException(e);
		}
	}
	
	/**
	 * 通过无参构造创建对象
	 * 
	 * @param clazz	类
	 * @return	java.lang.Object
	 */
	public static Object create(Class<?> clazz){
		try {
			return clazz.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new MethodIsNotAccessibleException(e);
		}
	}
	
	/**
	 * 判断clazz是否为superClass本身、子类或实现类
	 * 
	 * @param clazz			类
	 * @param superClass	父类或接口
	 * @return	boolean
	 */
	public static boolean isSubClassOrImplements(Class<?> clazz, Class<?> superClass){
		return superClass.isAssignableFrom(clazz);
	}
	
	/**
	 * 获取类路径上包（含子包）中的类，目录与jar皆可
	 * 
	 * @param packageName	包名
	 * @return	java.util.List
	 */
	public static List<Class<?>> getClasses(String packageName){
		List<Class<?>> classList = new ArrayList<Class<?>>();
		String path = packageName.replace('.', '/');
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			// Every classpath root that holds this directory contributes, so a package split
			// across several folders and jars is gathered from all of them.
			Enumeration<URL> urls = loader.getResources(path);
			while(urls.hasMoreElements()){
				URL url = urls.nextElement();
				if("jar".equals(url.getProtocol())){
					Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
					while(entries.hasMoreElements()){
						String name = entries.nextElement().getName();
						// The prefix test also keeps subpackages, and dropping the six characters
						// of .class turns org/a/B.class into org.a.B; passing false keeps static
						// initializers from running.
						if(name.startsWith(path + "/") && name.endsWith(".class")){
							classList.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
						}
					}
				}else{
					addClassesInFolder(new File(url.toURI()), packageName, loader, classList);
				}
			}
		} catch (IOException | URISyntaxException | ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
		return classList;
	}
	
	private static void addClassesInFolder(File folder, String packageName, ClassLoader loader, List<Class<?>> classList) throws ClassNotFoundException{
		// Each subdirectory extends the package name by its own name.
		for(File file : folder.listFiles()){
			String name = file.getName();
			if(file.isDirectory()){
				addClassesInFolder(file, packageName + "." + name, loader, classList);
			}else if(name.endsWith(".class")){
				classList.add(Class.forName(packageName + "." + name.substring(0, name.length() - 6), false, loader));
			}
		}
	}
	
	/**
	 * 新建clazz对象，并以map填充其属性
	 * 
	 * @param clazz	类
	 * @param map	属性名与值
	 * @return	java.lang.Object
	 */
	public static Object reflectObjectFromMap(Class<?> clazz, Map<String, Object> map){
		return reflectObjectFromMap(create(clazz), map);
	}
	
	/**
	 * 以map填充对象的属性（含父类属性）：属性名即键，值经TypeCastUtil.typeCast转换
	 * 
	 * @param object	对象
	 * @param map		属性名与值
	 * @return	java.lang.Object	填充后的object
	 */
	public static Object reflectObjectFromMap(Object object, Map<String, Object> map){
		// Stops before Object, so inherited private fields are filled too; a name declared at two
		// levels gets the same value at both.
		for(Class<?> clazz = object.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()){
			for(Field field : clazz.getDeclaredFields()){
				Object value = map.get(field.getName());
				// Absent keys and null values leave the field as it was, and static fields are
				// never written.
				if(value == null || Modifier.isStatic(field.getModifiers())){
					continue;
				}
				try {
					field.setAccessible(true);
					field.set(object, TypeCastUtil.typeCast(value, field.getType(), elementClass(field)));
				} catch (IllegalAccessException e) {
					throw new MethodIsNotAccessibleException(e);
				}
			}
		}
		return object;
	}
	
	/**
	 * List属性的元素类，其他属性为null
	 */
	private static Class<?> elementClass(Field field){
		Type type = field.getGenericType();
		// Takes the first type argument of any parameterized field, so List<String> gives String
		// and Map<String, Integer> also gives String; List<?> gives null because its argument is
		// not a Class.
		if(type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments()[0] instanceof Class){
			return (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
		}
		return null;
	}
}
