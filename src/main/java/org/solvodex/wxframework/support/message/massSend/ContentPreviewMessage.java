/*
 * Builds a text mass-send preview: the no-argument constructor fixes the type to TEXT, the base
 * class holds the recipient, and this type holds only the Text body.
 */
package org.solvodex.wxframework.support.message.massSend;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.massSend.base.BasePreviewMessage;
import org.solvodex.wxframework.support.message.serviceAccount.support.Text;

/**
 * 群发文本消息预览
 *
 */
public class ContentPreviewMessage extends BasePreviewMessage {
	/**
	 * 文本消息
	 */
	private Text text;

	public ContentPreviewMessage() {
		super();
		super.setMsgtype(StandardMessageType.ResponseMessageType.TEXT.toString());
	}

	/**
	 * Chains to this() so the TEXT type is set, then stores the single recipient who gets the
	 * preview.
	 */
	public ContentPreviewMessage(String touser) {
		this();
		super.setTouser(touser);
	}

	public Text getText() {
		return text;
	}

	public void setText(Text text) {
		this.text = text;
	}
}
