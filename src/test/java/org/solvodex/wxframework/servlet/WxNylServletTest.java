/*
 * Drives WxNylServlet over HTTP. A GET must echo echostr only when its signature fits the sorted
 * token, timestamp and nonce, and a posted text message must get the example listener's text
 * reply.
 */
package org.solvodex.wxframework.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;
import org.solvodex.wxframework.TestSupport;

/**
 * Through WxNylServlet in embedded Jetty: the server check and a pushed text message
 * answered by the example listener.
 */
public class WxNylServletTest {

	@Test
	public void serverCheckAnswersEchostrOnlyForTheRightSignature() throws Exception {
		String base = TestSupport.servlet();
		// The three strings are sorted, joined with no separator and hashed with SHA-1 into 40
		// lower-case hex digits; the echo only comes back if the first string equals the token the
		// servlet is configured with.
		String[] parts = { "solvodextoken", "1765795200", "nonce42" };
		Arrays.sort(parts);
		byte[] digest = MessageDigest.getInstance("SHA-1").digest(String.join("", parts).getBytes(StandardCharsets.UTF_8));
		String signature = String.format("%040x", new BigInteger(1, digest));
		String query = "&nonce=nonce42&echostr=hello-echo&signature=" + signature;
		assertEquals("hello-echo", TestSupport.http("GET", base + "/wx?timestamp=1765795200" + query, null, null));
		// Only the timestamp moves by one, so the same signature no longer fits and the body is
		// empty.
		assertEquals("", TestSupport.http("GET", base + "/wx?timestamp=1765795201" + query, null, null));
	}

	@Test
	public void pushedTextMessageGetsTheListenersReplyWithAddressesSwapped() throws Exception {
		String reply = TestSupport.http("POST", TestSupport.servlet() + "/wx", "text/xml",
				"<xml><ToUserName><![CDATA[gh_account]]></ToUserName><FromUserName><![CDATA[oUser0001]]></FromUserName>"
						+ "<CreateTime>1765795200</CreateTime><MsgType><![CDATA[text]]></MsgType>"
						+ "<Content><![CDATA[hi there]]></Content><MsgId>6054768590064713728</MsgId></xml>");
		assertTrue(reply, reply.startsWith("<xml>"));
		// The reply's addressees are swapped: it goes to the sender's openid, from the account
		// that received the message.
		assertTrue(reply, reply.contains("<ToUserName>oUser0001</ToUserName>"));
		assertTrue(reply, reply.contains("<FromUserName>gh_account</FromUserName>"));
		assertTrue(reply, reply.contains("<MsgType>text</MsgType>"));
		assertTrue(reply, reply.contains("<Content>you said: hi there</Content>"));
	}
}
