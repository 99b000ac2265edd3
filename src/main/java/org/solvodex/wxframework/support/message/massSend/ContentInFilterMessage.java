/*
 * Builds a filtered mass-send text message: each instance fixes its message type to TEXT in the
 * no-argument constructor and holds the Text body, while the audience filter and other shared
 * fields live in BaseInFilterMessage.
 */
package org.solvodex.wxframework.support.message.massSend;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.massSend.base.BaseInFilterMessage;
import org.solvodex.wxframework.support.message.massSend.support.SendFilter;
import org.solvodex.wxframework.support.message.serviceAccount.support.Text;

/**
 * 群发文本消息
 *
 */
public class ContentInFilterMessage extends BaseInFilterMessage {
	/**
	 * 消息内容
	 */
	private Text text;

	public ContentInFilterMessage() {
		super();
		super.setMsgtype(StandardMessageType.ResponseMessageType.TEXT.toString());
	}

	/**
	 * Chains to this() first so the TEXT message type is set before the filter is stored; skipping
	 * that call would leave msgtype unset.
	 */
	public ContentInFilterMessage(SendFilter sendFilter) {
		this();
		super.setSendFilter(sendFilter);
	}

	public Text getText() {
		return text;
	}

	public void setText(Text text) {
		this.text = text;
	}
}
