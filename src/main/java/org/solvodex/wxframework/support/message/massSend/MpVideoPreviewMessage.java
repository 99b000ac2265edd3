/*
 * Builds a video mass-send preview: the no-argument constructor fixes the type to MP_VIDEO, the
 * inherited recipient field names who gets it, and this type holds only the MpVideo body.
 */
package org.solvodex.wxframework.support.message.massSend;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.massSend.base.BasePreviewMessage;
import org.solvodex.wxframework.support.message.serviceAccount.support.MpVideo;

public class MpVideoPreviewMessage extends BasePreviewMessage {
    private MpVideo mpvideo;

	public MpVideoPreviewMessage() {
		super();
        super.setMsgtype(StandardMessageType.ResponseMessageType.MP_VIDEO.toString());
	}
	/**
	 * Chains to this() so the MP_VIDEO type is set, then records the single preview recipient
	 * through the inherited setter.
	 */
	public MpVideoPreviewMessage(String touser) {
		this();
        setTouser(touser);
	}

    public MpVideo getMpvideo() {
        return mpvideo;
    }

    public void setMpvideo(MpVideo mpvideo) {
        this.mpvideo = mpvideo;
    }
}
