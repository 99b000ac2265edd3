/*
 * Test listeners, one for each remaining message or event kind. Each is bound by its annotation to
 * one StandardMessageOrEventListenerType and receives the request plus the typed object for that
 * kind. Every method returns describe(...), and MessageDispatchTest reads that string back as the
 * HTTP reply body. Its first two words prove which method ran, and its JSON shows which fields
 * were filled.
 */
package org.solvodex.wxframework.example;

import com.alibaba.fastjson.JSONObject;

import javax.servlet.http.HttpServletRequest;

import org.solvodex.wxframework.annotation.MessageOrEventListener;
import org.solvodex.wxframework.propertyoptions.StandardMessageOrEventListenerType;
import org.solvodex.wxframework.support.event.req.ButtonClickEvent;
import org.solvodex.wxframework.support.event.req.ButtonViewEvent;
import org.solvodex.wxframework.support.event.req.LocationEvent;
import org.solvodex.wxframework.support.event.req.LocationSelectEvent;
import org.solvodex.wxframework.support.event.req.MassSendJobFinishEvent;
import org.solvodex.wxframework.support.event.req.PicPhotoOrAlbumEvent;
import org.solvodex.wxframework.support.event.req.PicSysPhotoEvent;
import org.solvodex.wxframework.support.event.req.PicWeiXinEvent;
import org.solvodex.wxframework.support.event.req.ScanAndSubscribeEvent;
import org.solvodex.wxframework.support.event.req.ScanCodePushEvent;
import org.solvodex.wxframework.support.event.req.ScanCodeWaitMsgEvent;
import org.solvodex.wxframework.support.event.req.ScanSceneEvent;
import org.solvodex.wxframework.support.event.req.SubscribeEvent;
import org.solvodex.wxframework.support.event.req.TemplateSendJobFinishEvent;
import org.solvodex.wxframework.support.event.req.UnsubscribeEvent;
import org.solvodex.wxframework.support.message.req.ImageMessage;
import org.solvodex.wxframework.support.message.req.LinkMessage;
import org.solvodex.wxframework.support.message.req.LocationMessage;
import org.solvodex.wxframework.support.message.req.ShortVideoMessage;
import org.solvodex.wxframework.support.message.req.VideoMessage;
import org.solvodex.wxframework.support.message.req.VoiceMessage;
import org.solvodex.wxframework.support.message.req.VoiceRecongnitionMessage;

import static org.solvodex.wxframework.propertyoptions.StandardMessageOrEventListenerType.*;

/**
 * The caller's listeners for the other 22 kinds: each answers its listener type and the object it
 * got, as JSON, so a run shows which listener a pushed message reached and with which fields.
 */
public class ExampleKindListener {

	/**
	 * For an ImageMessage with MediaId img-1 this gives MESSAGE_IMAGE ImageMessage followed by
	 * fastjson's JSON of its getters, including "mediaId":"img-1"; numeric properties stay
	 * unquoted, as in "sentCount":75.
	 */
	private static String describe(StandardMessageOrEventListenerType type, Object received) {
		return type + " " + received.getClass().getSimpleName() + " " + JSONObject.toJSONString(received);
	}

	@MessageOrEventListener(value = MESSAGE_IMAGE, appoint = true)
	public String image(HttpServletRequest request, ImageMessage m) { return describe(MESSAGE_IMAGE, m); }

	/**
	 * Link carries Title, Description and Url; aKindWithNoListenerAnswersAnEmptyBody removes this
	 * binding for one test and then restores it.
	 */
	@MessageOrEventListener(value = MESSAGE_LINK, appoint = true)
	public String link(HttpServletRequest request, LinkMessage m) { return describe(MESSAGE_LINK, m); }

	@MessageOrEventListener(value = MESSAGE_LOCATION, appoint = true)
	public String location(HttpServletRequest request, LocationMessage m) { return describe(MESSAGE_LOCATION, m); }

	@MessageOrEventListener(value = MESSAGE_SHORTVIDEO, appoint = true)
	public String shortVideo(HttpServletRequest request, ShortVideoMessage m) { return describe(MESSAGE_SHORTVIDEO, m); }

	@MessageOrEventListener(value = MESSAGE_VIDEO, appoint = true)
	public String video(HttpServletRequest request, VideoMessage m) { return describe(MESSAGE_VIDEO, m); }

	/**
	 * Plain voice and voiceRecognition below both arrive with MsgType voice; the test sends a
	 * Recognition element only for the latter and expects each method to answer its own.
	 */
	@MessageOrEventListener(value = MESSAGE_VOICE, appoint = true)
	public String voice(HttpServletRequest request, VoiceMessage m) { return describe(MESSAGE_VOICE, m); }

	@MessageOrEventListener(value = MESSAGE_VOICE_RECONGNITION, appoint = true)
	public String voiceRecognition(HttpServletRequest request, VoiceRecongnitionMessage m) { return describe(MESSAGE_VOICE_RECONGNITION, m); }

	/**
	 * Shares Event subscribe with scanAndSubscribe; the test sends this one without an EventKey or
	 * a Ticket.
	 */
	@MessageOrEventListener(value = EVENT_SUBSCRIBE, appoint = true)
	public String subscribe(HttpServletRequest request, SubscribeEvent e) { return describe(EVENT_SUBSCRIBE, e); }

	/**
	 * Sent with EventKey qrscene_123 and a Ticket, and the test expects that ticket in this reply.
	 */
	@MessageOrEventListener(value = EVENT_SCAN_AND_SUBSCRIBE, appoint = true)
	public String scanAndSubscribe(HttpServletRequest request, ScanAndSubscribeEvent e) { return describe(EVENT_SCAN_AND_SUBSCRIBE, e); }

	@MessageOrEventListener(value = EVENT_UNSUBSCRIBE, appoint = true)
	public String unsubscribe(HttpServletRequest request, UnsubscribeEvent e) { return describe(EVENT_UNSUBSCRIBE, e); }

	/**
	 * Event SCAN also carries an EventKey and a Ticket, but in the test's sample the key has no
	 * qrscene_ prefix.
	 */
	@MessageOrEventListener(value = EVENT_SCAN_SCENE, appoint = true)
	public String scanScene(HttpServletRequest request, ScanSceneEvent e) { return describe(EVENT_SCAN_SCENE, e); }

	/**
	 * Named locationEvent because location is taken by the message listener above; it receives
	 * Latitude, Longitude and Precision.
	 */
	@MessageOrEventListener(value = EVENT_LOCATION, appoint = true)
	public String locationEvent(HttpServletRequest request, LocationEvent e) { return describe(EVENT_LOCATION, e); }

	@MessageOrEventListener(value = EVENT_BUTTON_CLICK, appoint = true)
	public String click(HttpServletRequest request, ButtonClickEvent e) { return describe(EVENT_BUTTON_CLICK, e); }

	@MessageOrEventListener(value = EVENT_BUTTON_VIEW, appoint = true)
	public String view(HttpServletRequest request, ButtonViewEvent e) { return describe(EVENT_BUTTON_VIEW, e); }

	/**
	 * The test checks for "sentCount":75 with no quotes, so the count arrives as a number rather
	 * than text.
	 */
	@MessageOrEventListener(value = EVENT_MASS_SEND_JOB_FINISH, appoint = true)
	public String massSendJobFinish(HttpServletRequest request, MassSendJobFinishEvent e) { return describe(EVENT_MASS_SEND_JOB_FINISH, e); }

	/**
	 * Only the MsgID value 200163836 is checked in this reply, under whatever key fastjson gives
	 * it.
	 */
	@MessageOrEventListener(value = EVENT_TEMPLATE_SEND_JOB_FINISH, appoint = true)
	public String templateSendJobFinish(HttpServletRequest request, TemplateSendJobFinishEvent e) { return describe(EVENT_TEMPLATE_SEND_JOB_FINISH, e); }

	/**
	 * The test finds the scanResult of the nested ScanCodeInfo block inside this reply's JSON, so
	 * the block is carried into the event object.
	 */
	@MessageOrEventListener(value = EVENT_SCAN_CODE_PUSH, appoint = true)
	public String scanCodePush(HttpServletRequest request, ScanCodePushEvent e) { return describe(EVENT_SCAN_CODE_PUSH, e); }

	@MessageOrEventListener(value = EVENT_SCAN_CODE_WAIT_MSG, appoint = true)
	public String scanCodeWaitMsg(HttpServletRequest request, ScanCodeWaitMsgEvent e) { return describe(EVENT_SCAN_CODE_WAIT_MSG, e); }

	/**
	 * The three picture events get the same SendPicsInfo block with one PicList item, and the test
	 * finds picMd5Sum or count inside it.
	 */
	@MessageOrEventListener(value = EVENT_PIC_SYS_PHOTO, appoint = true)
	public String picSysPhoto(HttpServletRequest request, PicSysPhotoEvent e) { return describe(EVENT_PIC_SYS_PHOTO, e); }

	@MessageOrEventListener(value = EVENT_PIC_PHOTO_OR_ALBUM, appoint = true)
	public String picPhotoOrAlbum(HttpServletRequest request, PicPhotoOrAlbumEvent e) { return describe(EVENT_PIC_PHOTO_OR_ALBUM, e); }

	@MessageOrEventListener(value = EVENT_PIC_WEIXIN, appoint = true)
	public String picWeiXin(HttpServletRequest request, PicWeiXinEvent e) { return describe(EVENT_PIC_WEIXIN, e); }

	/**
	 * SendLocationInfo is nested too and carries an empty Poiname element, which parses as an
	 * empty string.
	 */
	@MessageOrEventListener(value = EVENT_LOCATION_SELECT, appoint = true)
	public String locationSelect(HttpServletRequest request, LocationSelectEvent e) { return describe(EVENT_LOCATION_SELECT, e); }
}
