/*
 * Test listener bound to text messages that echoes the content back as a text reply.
 */
package org.solvodex.wxframework.example;

import javax.servlet.http.HttpServletRequest;

import org.solvodex.wxframework.annotation.MessageOrEventListener;
import org.solvodex.wxframework.propertyoptions.StandardMessageOrEventListenerType;
import org.solvodex.wxframework.support.message.req.ContentMessage;
import org.solvodex.wxframework.util.wechat.RespMessageUtil;

/**
 * The caller's listener (README's example): answers a text message with a text reply.
 */
public class ExampleListener {

	@MessageOrEventListener(value = StandardMessageOrEventListenerType.MESSAGE_CONTENT, appoint = true)
	public String onText(HttpServletRequest request, ContentMessage message) {
		// For Content hello the reply XML holds <Content>you said: hello</Content>, which
		// MessageDispatchTest looks for in TestServlet's output.
		return RespMessageUtil.createContentMessage(message, "you said: " + message.getContent());
	}
}
