package org.solvodex.wxframework.util;

/**
 * 数组util
 */
public class ArrayUtil {
	
	/**
	 * 判断元素属于不属于数组
	 * 
	 * @param element	检查元素
	 * @param array		检查数组
	 * @return	true：属于、false：不属于
	 */
	public static <T> boolean isBelong(T element, T[] array){
		// The identity check comes first, so a null element matches a null entry; otherwise equals
		// is called on the array entry.
		for(int i = 0; i < array.length; i++){
			if(array[i] == element || array[i].equals(element)){
				return true;
			}
		}
		return false;
	}

	/**
	 * 将数组以separator分隔
	 * @param ary
	 * @param separator
	 * @return	java.lang.String
	 */
	public static String join(Object[] ary, String separator){
		if (ary == null) {
			return null;
		}
		// An empty array gives an empty string, while a null array gives null.
		if (ary.length == 0) {
			return "";
		} else if (ary.length == 1) {
			return String.valueOf(ary[0]);
		}
		StringBuffer buffer = new StringBuffer(String.valueOf(ary[0]));
		for (int i = 1; i < ary.length; i++) {
			// The separator goes only between elements, so three items give two separators.
			buffer.append(separator).append(ary[i]);
		}
		return buffer.toString();
	}
}
