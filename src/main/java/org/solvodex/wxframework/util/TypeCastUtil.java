package org.solvodex.wxframework.util;

import com.alibaba.fastjson.JSONArray;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.solvodex.wxframework.support.BaseSupportEntity;

/**
 * 类型转换工具类
 */
public class TypeCastUtil {

	/**
	 * 类型转换
	 * 
	 * @param val			转换值
	 * @param toClass		转换目标类
	 * @param expandClass	扩展目标类
	 * @return	java.lang.Object
	 */
	public static Object typeCast(Object val, Class<?> toClass, Class<?> expandClass){
		// Primitives are handled first: the value is rebuilt from val.toString(), so "42" for int
		// gives Integer 42.
		if(toClass.isPrimitive()){
			return typeCastForBasicType(val, toClass);
		}
		// Map to entity conversion needs toClass to declare a static valueOf(Map).
		if(val instanceof Map && ReflectUtil.isSubClassOrImplements(toClass, BaseSupportEntity.class)){
			return typeCastForBaseSupportEntity(val, toClass);
		}
		if(val instanceof Map && ReflectUtil.isSubClassOrImplements(toClass, List.class)){
			return typeCastMapToList(val, toClass, expandClass);
		}
		// Anything else is returned unchanged, without checking that it fits toClass.
		return val;
	}
	
	/**
	 * 当参数为Map类型，而参数接受特定泛型类型的List，将Map转换为List
	 * 
	 * @param val		Map
	 * @param toClass	转换类型
	 * @return	java.lang.Object
	 */
	@SuppressWarnings("unchecked")
	private static Object typeCastMapToList(Object val, Class<?> toClass, Class<?> expandClass) {
		Map<Object, Object> map = (Map<Object, Object>) val;
		Object returnVal = null;
		// Map iteration order decides the result: the first non-null value is kept as a fallback, and
		// the first List value found is converted and returned.
		for(Object key : map.keySet()){
			if(returnVal == null){
				returnVal = map.get(key);
			}
			if(map.get(key) instanceof List){
				List<?> tempList = (List<?>)toClass.cast(map.get(key));
				List<Object> resultList = new ArrayList<Object>();
				for(int i = 0; i < tempList.size(); i++){
					// Each element is written to JSON and parsed back as expandClass.
					resultList.add(JsonUtil.parseJsonArray2Object(JSONArray.toJSONString(tempList.get(i)), expandClass));
				}
				return resultList;
			}
		}
		// With no List value, the first value is converted like a list element and wrapped in a
		// one-element list; an empty map gives null.
		if(returnVal != null){
			List<Object> list = new ArrayList<Object>();
			list.add(JsonUtil.parseJsonArray2Object(JSONArray.toJSONString(returnVal), expandClass));
			return list;
		}
		return null;
	}
	
	/**
	 * 将val类型由HashMap转换为子BaseSupportEntity
	 * 
	 * @param val		转换值
	 * @param toClass	转换目标类
	 * @return	java.lang.Object
	 */
	private static Object typeCastForBaseSupportEntity(Object val, Class<?> toClass){
		return ReflectUtil.invoke(ReflectUtil.getMethod(toClass, "valueOf", Map.class), null, val);
	}
	
	/**
	 * 将val类型转换为基本类型：通过对应包装类的valueOf(String)方法转换val.toString()，char取其首字符
	 * 
	 * @param val			转换值
	 * @param toClass		转换目标类
	 */
	@SuppressWarnings("unchecked")
	private static Object typeCastForBasicType(Object val, Class<?> toClass) {
		toClass = isBasicTypeAndToPack(toClass);
		if(toClass == Character.class){
			return val.toString().charAt(0);
		}
		Method method = ReflectUtil.getMethod(toClass, "valueOf", String.class);
		return ReflectUtil.invoke(method, null, val.toString());
	}
	
	/**
	 * 判断toClass是否为基本数据类型，如果true ， 则通过ArrayList.indexOf方式，找到与基本类型
	 * 对应的包装类进行返回 
	 * 
	 * @param toClass
	 * @return	java.lang.Class<?>
	 */
	private static Class<?> isBasicTypeAndToPack(Class<?> toClass){
		List<Class<?>> basicTypeList = Arrays.asList(boolean.class, byte.class, short.class, char.class, int.class, long.class, float.class, double.class);
		List<Class<?>> packTypeList = Arrays.asList(Boolean.class, Byte.class, Short.class, Character.class, Integer.class, Long.class, Float.class, Double.class);
		// Both lists must keep the same order; for example, index 4 pairs int with Integer.
		return packTypeList.get(basicTypeList.indexOf(toClass));
	}
	
	/**
	 * 判断该类型是否为基础类型或基础类型的封装类
	 * 
	 * @param clazz		类型
	 * @return	boolean
	 */
	public static boolean isBasicTypeOrPack(Class<?> clazz){
		if(clazz.isPrimitive()){
			return true;
		}
		// Only the eight wrapper classes count, so String, BigDecimal and similar types do not.
		Class<?> [] clazzAry = {Boolean.class, Byte.class, Short.class, Character.class, Integer.class, Long.class, Float.class, Double.class};
		return ArrayUtil.isBelong(clazz, clazzAry);
	}
}
