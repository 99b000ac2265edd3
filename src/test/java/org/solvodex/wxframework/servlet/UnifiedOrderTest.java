package org.solvodex.wxframework.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.TreeMap;

import org.junit.Test;
import org.solvodex.wxframework.TestSupport;
import org.solvodex.wxframework.util.PropertyUtil;

import com.alibaba.fastjson.JSONObject;

/**
 * A page's pay order goes through WxNylServlet, the dispatcher and WxpayServiceImpl to the
 * stand-in, and comes back as the JSAPI pay fields.
 */
public class UnifiedOrderTest {

	private static String order() throws Exception {
		return order("Mug", 250);
	}

	private static String order(String body, int totalFee) throws Exception {
		return TestSupport.http("POST", TestSupport.servlet() + "/wxpay/unifiedOrder.do?reqSrc=page&body=" + body + "&total_fee=" + totalFee
				+ "&out_trade_no=T1001", "application/x-www-form-urlencoded", "");
	}

	@Test
	public void aPagesOrderAnswersSignedPayFields() throws Exception {
		JSONObject pay = JSONObject.parseObject(order());
		assertEquals("wx1234567890abcdef", pay.getString("appId"));
		assertEquals("MD5", pay.getString("signType"));
		assertTrue(pay.getString("package"), pay.getString("package").matches("prepay_id=wx\\w+"));
		// The TreeMap sorts fields by name, so the text is every field but paySign as key=value
		// pairs joined by &, then the merchant key; its MD5 prints as 32 upper-case hex digits,
		// with leading zeros kept by %032X.
		TreeMap<String, Object> signed = new TreeMap<String, Object>(pay);
		String paySign = (String) signed.remove("paySign");
		StringBuilder text = new StringBuilder();
		signed.forEach((key, value) -> text.append(key).append('=').append(value).append('&'));
		text.append("key=0123456789abcdef0123456789abcdef");
		byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
		assertEquals(String.format("%032X", new BigInteger(1, digest)), paySign);
	}

	@Test
	public void thePagesTotalFeeDoesNotSetTheAmount() throws Exception {
		String first = JSONObject.parseObject(order()).getString("package");
		assertEquals(first, JSONObject.parseObject(order("Mug", 1)).getString("package"));
	}

	@Test
	public void anOrderTheStandInRefusesAnswersNothing() throws Exception {
		TestSupport.servlet();
		PropertyUtil.loadProperties("wxBase", "wxBase.properties").setProperty("wxPay_key", "not-the-merchant-key");
		try {
			assertEquals("", order());
		} finally {
			PropertyUtil.loadProperties("wxBase", "wxBase.properties");
		}
		// the same order number for another order: the request is taken, the order refused
		order();
		assertEquals("", order("Cup", 250));
	}
}
