package org.solvodex.wxframework.util;

import java.util.Arrays;

/**
 * 校验值util
 */
public class AuthenticateValUtil {

	/**
	 * 校验数字val是否处于一定数字范围
	 * 
	 * @param val		校验数字
	 * @param fieldName	校验数字名称
	 * @param min		最小范围
	 * @param max		最大范围
	 */
	public static void auth(int val, String fieldName, int min, int max){
		// Both bounds are inclusive, so val equal to min or max passes.
		if(val < min){
			throw new RuntimeException(fieldName + " cannnot less than " + min);
		}
		if(val > max){
			throw new RuntimeException(fieldName +  " cannnot more than " + max);
		}
	}
	
	/**
	 * 校验声明类型是否处于某个范围内
	 * 
	 * @param val				校验值
	 * @param fieldName			校验声明类型名称
	 * @param parameterTypeAry	声明类型范围数组
	 */
	public static void authType(Object val, String fieldName, Class<?> ... parameterTypeAry){
		// The runtime class of val is checked, not its declared type, so val must be non-null.
		Class<?> clazz = val.getClass();
		for (Class<?> type : parameterTypeAry) {
			// The first matching type ends the check, and a subclass or implementation also
			// counts.
			if(ReflectUtil.isSubClassOrImplements(clazz, type)){
				return;
			}
		}
		throw new RuntimeException(fieldName + "'s type only in : " + Arrays.toString(parameterTypeAry));
	}
	
	/**
	 * Same inclusive bounds as auth, applied to the string length.
	 */
	public static void authLen(String sceneVal, String fieldName, int min, int max){
		int len = sceneVal.length();
		if(len < min){
			throw new RuntimeException(fieldName + "'s length cannnot less than " + min);
		}
		if(len > max){
			throw new RuntimeException(fieldName + "'s length cannnot more than " + max);
		}
	}
}
