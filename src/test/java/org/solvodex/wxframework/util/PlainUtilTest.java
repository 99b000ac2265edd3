/*
 * Checks WxPaySignUtil's MD5 pay signature, ArrayUtil.join on non-string elements, and that
 * XmlUtil's map XML reads back unchanged through ReqMessageEventUtil.
 */
package org.solvodex.wxframework.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.solvodex.wxframework.util.wechat.ReqMessageEventUtil;
import org.solvodex.wxframework.util.wechat.WxPaySignUtil;

/**
 * Pay signing and the XML a map is written as.
 */
public class PlainUtilTest {

	@Test
	public void paySignSkipsEmptyValuesSortsThePairsAndAppendsTheKey() throws Exception {
		PropertyUtil.loadProperties("wxBase", "wxBase.properties");
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("body", "Mug");
		map.put("attach", "");
		map.put("total_fee", 250);
		// The empty attach and null goods_tag are dropped, so the expected text holds only appid,
		// body and total_fee in name order, then the key.
		map.put("goods_tag", null);
		map.put("appid", "wx1");
		byte[] digest = MessageDigest.getInstance("MD5")
				.digest("appid=wx1&body=Mug&total_fee=250&key=0123456789abcdef0123456789abcdef".getBytes(StandardCharsets.UTF_8));
		assertEquals(String.format("%032X", new BigInteger(1, digest)), WxPaySignUtil.createWxPaySign(map));
	}

	@Test
	public void joinWritesElementsThatAreNotStrings() {
		assertEquals("1&2&3", ArrayUtil.join(new Object[] { 1, 2, 3 }, "&"));
	}

	@Test
	public void mapXmlKeepsTextThatHoldsTheCdataEnd() throws Exception {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		// The value holds the CDATA end ]]> and markup, so the writer must split or escape it for
		// the text read back to match.
		map.put("Content", "a]]>b<c>");
		map.put("Count", 3);
		String xml = XmlUtil.parseFromMap(map);
		Map<String, Object> read = ReqMessageEventUtil.parseXml(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		assertEquals("a]]>b<c>", read.get("Content"));
		// The number comes back as the string "3", because it is read as XML text.
		assertEquals("3", read.get("Count"));
	}
}
