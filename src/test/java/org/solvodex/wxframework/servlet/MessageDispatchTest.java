/*
 * End-to-end checks of message handling over the shared embedded servlet from TestSupport. xml()
 * builds a pushed envelope, push() posts it to /wx, and the replies come from ExampleKindListener
 * and ExampleListener. wrap() skips HTTP and runs the parser and WrapServiceImpl directly so the
 * typed objects can be inspected. The reply builders are checked by parsing their XML back with
 * the same parser. The listener map and System.out are process-wide, so the tests that change them
 * restore them in finally blocks.
 */
package org.solvodex.wxframework.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.solvodex.wxframework.TestSupport;
import org.solvodex.wxframework.context.MessageOrEventListenerContext;
import org.solvodex.wxframework.service.impl.WrapServiceImpl;
import org.solvodex.wxframework.support.event.req.PicPhotoOrAlbumEvent;
import org.solvodex.wxframework.support.message.req.ContentMessage;
import org.solvodex.wxframework.support.message.resp.support.Article;
import org.solvodex.wxframework.support.message.resp.support.Music;
import org.solvodex.wxframework.util.wechat.ReqMessageEventUtil;
import org.solvodex.wxframework.util.wechat.RespMessageUtil;

/**
 * Every pushed kind reaches its own listener with its fields, the nested blocks,
 * the reply builders, and TestServlet's replay of a.txt.
 */
public class MessageDispatchTest {

	/**
	 * Holds a single PicList item, which the parser yields as one map rather than a list;
	 * aPicListWithSeveralItemsBecomesAListOfItsClass covers the two-item case.
	 */
	private static final String PICS = "<SendPicsInfo><Count>1</Count><PicList><item><PicMd5Sum>md5-one</PicMd5Sum></item></PicList></SendPicsInfo>";

	/** listener type, the reached class, MsgType, Event (or null), the kind's own elements, one field as the listener shows it */
	private static final String[][] SAMPLES = {
			{ "MESSAGE_IMAGE", "ImageMessage", "image", null, "<PicUrl>http://p/1.jpg</PicUrl><MediaId>img-1</MediaId>", "\"mediaId\":\"img-1\"" },
			{ "MESSAGE_LINK", "LinkMessage", "link", null, "<Title>T</Title><Description>D</Description><Url>http://e/a</Url>", "\"url\":\"http://e/a\"" },
			{ "MESSAGE_LOCATION", "LocationMessage", "location", null, "<Location_X>23.13</Location_X><Location_Y>113.35</Location_Y><Scale>20</Scale><Label>Here</Label>", "\"location_Y\":\"113.35\"" },
			{ "MESSAGE_SHORTVIDEO", "ShortVideoMessage", "shortvideo", null, "<MediaId>sv-1</MediaId><ThumbMediaId>th-2</ThumbMediaId>", "\"thumbMediaId\":\"th-2\"" },
			{ "MESSAGE_VIDEO", "VideoMessage", "video", null, "<MediaId>v-1</MediaId><ThumbMediaId>th-1</ThumbMediaId>", "\"thumbMediaId\":\"th-1\"" },
			{ "MESSAGE_VOICE", "VoiceMessage", "voice", null, "<MediaId>vo-1</MediaId><Format>amr</Format>", "\"format\":\"amr\"" },
			{ "MESSAGE_VOICE_RECONGNITION", "VoiceRecongnitionMessage", "voice", null, "<MediaId>vo-2</MediaId><Format>amr</Format><Recognition>hello words</Recognition>", "\"recognition\":\"hello words\"" },
			{ "EVENT_SUBSCRIBE", "SubscribeEvent", "event", "subscribe", "", "\"event\":\"subscribe\"" },
			{ "EVENT_SCAN_AND_SUBSCRIBE", "ScanAndSubscribeEvent", "event", "subscribe", "<EventKey>qrscene_123</EventKey><Ticket>TICKET1</Ticket>", "\"ticket\":\"TICKET1\"" },
			{ "EVENT_UNSUBSCRIBE", "UnsubscribeEvent", "event", "unsubscribe", "", "\"event\":\"unsubscribe\"" },
			{ "EVENT_SCAN_SCENE", "ScanSceneEvent", "event", "SCAN", "<EventKey>123</EventKey><Ticket>TICKET2</Ticket>", "\"ticket\":\"TICKET2\"" },
			{ "EVENT_LOCATION", "LocationEvent", "event", "LOCATION", "<Latitude>23.1</Latitude><Longitude>113.3</Longitude><Precision>119.38</Precision>", "\"precision\":\"119.38\"" },
			{ "EVENT_BUTTON_CLICK", "ButtonClickEvent", "event", "CLICK", "<EventKey>MENU_KEY</EventKey>", "\"eventKey\":\"MENU_KEY\"" },
			{ "EVENT_BUTTON_VIEW", "ButtonViewEvent", "event", "VIEW", "<EventKey>http://e/menu</EventKey>", "\"eventKey\":\"http://e/menu\"" },
			{ "EVENT_MASS_SEND_JOB_FINISH", "MassSendJobFinishEvent", "event", "MASSSENDJOBFINISH", "<MsgID>1000001625</MsgID><Status>send success</Status><TotalCount>100</TotalCount><FilterCount>80</FilterCount><SentCount>75</SentCount><ErrorCount>5</ErrorCount>", "\"sentCount\":75" },
			{ "EVENT_TEMPLATE_SEND_JOB_FINISH", "TemplateSendJobFinishEvent", "event", "TEMPLATESENDJOBFINISH", "<MsgID>200163836</MsgID><Status>success</Status>", "200163836" },
			{ "EVENT_SCAN_CODE_PUSH", "ScanCodePushEvent", "event", "scancode_push", "<EventKey>6</EventKey><ScanCodeInfo><ScanType>qrcode</ScanType><ScanResult>R1</ScanResult></ScanCodeInfo>", "\"scanResult\":\"R1\"" },
			{ "EVENT_SCAN_CODE_WAIT_MSG", "ScanCodeWaitMsgEvent", "event", "scancode_waitmsg", "<EventKey>6</EventKey><ScanCodeInfo><ScanType>barcode</ScanType><ScanResult>R2</ScanResult></ScanCodeInfo>", "\"scanType\":\"barcode\"" },
			{ "EVENT_PIC_SYS_PHOTO", "PicSysPhotoEvent", "event", "pic_sysphoto", "<EventKey>6</EventKey>" + PICS, "\"picMd5Sum\":\"md5-one\"" },
			{ "EVENT_PIC_PHOTO_OR_ALBUM", "PicPhotoOrAlbumEvent", "event", "pic_photo_or_album", "<EventKey>6</EventKey>" + PICS, "\"count\":1" },
			{ "EVENT_PIC_WEIXIN", "PicWeiXinEvent", "event", "pic_weixin", "<EventKey>6</EventKey>" + PICS, "\"picMd5Sum\":\"md5-one\"" },
			{ "EVENT_LOCATION_SELECT", "LocationSelectEvent", "event", "location_select", "<EventKey>6</EventKey><SendLocationInfo><Location_X>23</Location_X><Location_Y>113</Location_Y><Scale>15</Scale><Label>Guangzhou</Label><Poiname></Poiname></SendLocationInfo>", "\"label\":\"Guangzhou\"" },
	};

	/**
	 * Messages get MsgId 4321 and events get an Event element instead, so xml("voice", null,
	 * "<Format>amr</Format>") ends
	 * ...<MsgType><![CDATA[voice]]></MsgType><MsgId>4321</MsgId><Format>amr</Format></xml>; every
	 * envelope goes from oUser0002 to gh_account.
	 */
	private static String xml(String msgType, String event, String own) {
		return "<xml><ToUserName><![CDATA[gh_account]]></ToUserName><FromUserName><![CDATA[oUser0002]]></FromUserName>"
				+ "<CreateTime>1765795200</CreateTime><MsgType><![CDATA[" + msgType + "]]></MsgType>"
				+ (event == null ? "<MsgId>4321</MsgId>" : "<Event><![CDATA[" + event + "]]></Event>") + own + "</xml>";
	}

	/**
	 * Starts the embedded server on first use and returns the reply body.
	 */
	private static String push(String xml) throws Exception {
		return TestSupport.http("POST", TestSupport.servlet() + "/wx", "text/xml", xml);
	}

	/**
	 * Parses and wraps without HTTP or listeners; the typed request object sits under the
	 * sourceTarget key of the returned map.
	 */
	private static Object wrap(String xml) throws Exception {
		return new WrapServiceImpl().disposeWrapSource(ReqMessageEventUtil.parseXml(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)))).get("sourceTarget");
	}

	@Test
	public void everyKindReachesItsOwnListenerWithItsFields() throws Exception {
		for (String[] sample : SAMPLES) {
			// Columns 2 to 4 build the envelope, and the reply must then begin with columns 0 and
			// 1, show the shared sender, and contain column 5.
			String reply = push(xml(sample[2], sample[3], sample[4]));
			// Checking both the type and the class name catches a kind sent to the wrong listener,
			// for example voice recognition reaching voice().
			assertTrue(sample[0] + " got " + reply, reply.startsWith(sample[0] + " " + sample[1] + " "));
			assertTrue(sample[0] + " got " + reply, reply.contains("\"fromUserName\":\"oUser0002\""));
			assertTrue(sample[0] + " got " + reply, reply.contains(sample[5]));
		}
	}

	@Test
	public void aKindWithNoListenerAnswersAnEmptyBody() throws Exception {
		// Runs init first, so the listener map is filled before a binding is taken out of it.
		TestSupport.servlet();
		// The test expects the removal here to change dispatch, so the binding is put back in
		// finally, whatever the assertion does; otherwise later tests in the JVM could lose the
		// link listener.
		Map<String, Method> methods = MessageOrEventListenerContext.getContext().getListenerType2Method();
		Method link = methods.remove("MESSAGE_LINK");
		try {
			// With no listener for the kind, the servlet answers with an empty body rather than an
			// error status, which http() would turn into an exception.
			assertEquals("", push(xml("link", null, "<Title>T</Title><Url>http://e/a</Url>")));
		} finally {
			methods.put("MESSAGE_LINK", link);
		}
	}

	@Test
	public void aPicListWithSeveralItemsBecomesAListOfItsClass() throws Exception {
		// Two item elements make PicList a list, and the Count text 2 becomes a number.
		PicPhotoOrAlbumEvent two = (PicPhotoOrAlbumEvent) wrap(xml("event", "pic_photo_or_album", "<SendPicsInfo><Count>2</Count><PicList>"
				+ "<item><PicMd5Sum>md5-a</PicMd5Sum></item><item><PicMd5Sum>md5-b</PicMd5Sum></item></PicList></SendPicsInfo>"));
		assertEquals(2, two.getSendPicsInfo().getCount());
		// get(1) is the second item, so the order from the XML is kept.
		assertEquals("md5-b", two.getSendPicsInfo().getPicList().get(1).getPicMd5Sum());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void replyBuildersWriteWeChatsElements() throws Exception {
		// A text-message request whose sender and account the builders swap into each reply.
		ContentMessage request = (ContentMessage) wrap(xml("text", null, "<Content>q</Content>"));
		String[] replies = {
				RespMessageUtil.createContentMessage(request, "plain"),
				RespMessageUtil.createImageMessage(request, "img-9"),
				RespMessageUtil.createVoiceMessage(request, "voice-9"),
				RespMessageUtil.createVideoMessage(request, "video-9", "Clip", "About"),
				RespMessageUtil.createMusicMessage(request, music()),
				RespMessageUtil.createArticleMessage(request, article("First"), article("Second")) };
		// In the same order as replies, so types[i] is the MsgType expected of replies[i].
		String[] types = { "text", "image", "voice", "video", "music", "news" };
		Map<String, Object>[] read = new Map[replies.length];
		for (int i = 0; i < replies.length; i++) {
			assertTrue(replies[i], replies[i].startsWith("<xml>"));
			// Read back with the request parser, so Image, Voice, Video and Music become nested
			// maps and the two Articles items become a list.
			read[i] = ReqMessageEventUtil.parseXml(new ByteArrayInputStream(replies[i].getBytes(StandardCharsets.UTF_8)));
			assertEquals(types[i], read[i].get("MsgType"));
			// The reply goes back to the request's sender and comes from the request's recipient.
			assertEquals("oUser0002", read[i].get("ToUserName"));
			assertEquals("gh_account", read[i].get("FromUserName"));
		}
		assertEquals("plain", read[0].get("Content"));
		assertEquals("img-9", ((Map<String, Object>) read[1].get("Image")).get("MediaId"));
		assertEquals("voice-9", ((Map<String, Object>) read[2].get("Voice")).get("MediaId"));
		assertEquals("Clip", ((Map<String, Object>) read[3].get("Video")).get("Title"));
		assertEquals("http://m/hq.mp3", ((Map<String, Object>) read[4].get("Music")).get("HQMusicUrl"));
		// The parser keeps leaf text as it is, so ArticleCount compares as the string 2.
		assertEquals("2", read[5].get("ArticleCount"));
		List<Map<String, Object>> items = (List<Map<String, Object>>) ((Map<String, Object>) read[5].get("Articles")).get("item");
		assertEquals("Second", items.get(1).get("Title"));
	}

	@Test
	public void testServletPrintsTheReplyToTheSampleMessage() throws Exception {
		String base = TestSupport.servlet();
		// System.out is replaced JVM-wide while the request runs, capturing whatever the servlet
		// side prints there.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			TestSupport.http("GET", base + "/test", null, null);
		} finally {
			System.setOut(out);
		}
		// Expects ExampleListener's answer to Content hello, as printed by TestServlet.
		assertTrue(printed.toString("UTF-8"), printed.toString("UTF-8").contains("<Content>you said: hello</Content>"));
	}

	/**
	 * Only the title and both URLs are set; the test checks HQMusicUrl.
	 */
	private static Music music() {
		Music music = new Music();
		music.setTitle("Song");
		music.setMusicUrl("http://m/song.mp3");
		music.setHQMusicUrl("http://m/hq.mp3");
		return music;
	}

	private static Article article(String title) {
		Article article = new Article();
		article.setTitle(title);
		article.setUrl("http://e/" + title);
		return article;
	}
}
