/*
 * Signs a parameter map. Non-empty entries become key=value strings and are sorted, then the
 * configured wxPay_key is appended as key=. The parts are joined with '&', hashed by MD5Util and
 * upper-cased.
 */
package org.solvodex.wxframework.util.wechat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.solvodex.wxframework.util.ArrayUtil;
import org.solvodex.wxframework.util.MD5Util;
import org.solvodex.wxframework.util.PropertyUtil;

public class WxPaySignUtil
{

	/** 
	 * @Title: createWxPaySign 
	 * @Description: TODO(生成统一支付下单需要的签名) 
	 * @param map
	 * @return String
	 */
	public static String createWxPaySign(Map<String, Object> map)
	{
		List<String> valuesList = new ArrayList<String>();
		Object value = "";
		for (String str : map.keySet())
		{
			value = map.get(str);
			// Example: {b=2, a=1, c=""} gives [b=2, a=1], which sorts to a=1&b=2&key=...
			if (value != null && value.toString().length() != 0)
				valuesList.add(str + "=" + value);
		}
		//对应参数按照字典序排序
		Collections.sort(valuesList, new Comparator<String>()
		{

			@Override
			public int compare(String o1, String o2)
			{
				return o1.compareTo(o2);
			}

		});
		// Added after sorting so the key always comes last.
		valuesList.add("key=" + PropertyUtil.getProperties("wxBase", "wxPay_key"));
		return MD5Util.encryption(ArrayUtil.join(valuesList.toArray(), "&")).toUpperCase();
	}

}
