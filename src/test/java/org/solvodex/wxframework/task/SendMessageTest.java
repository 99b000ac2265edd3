package org.solvodex.wxframework.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.solvodex.wxframework.TestSupport;
import org.solvodex.wxframework.exception.WechatInterfaceException;
import org.solvodex.wxframework.propertyoptions.StandardIndustry;
import org.solvodex.wxframework.support.message.massSend.UploadArticleMessage;
import org.solvodex.wxframework.support.message.massSend.support.SendFilterByGroup;
import org.solvodex.wxframework.support.message.massSend.support.SendFilterByOpenIdList;
import org.solvodex.wxframework.support.message.serviceAccount.support.Article;
import org.solvodex.wxframework.support.message.serviceAccount.support.Customservice;
import org.solvodex.wxframework.support.message.serviceAccount.support.MpNews;
import org.solvodex.wxframework.support.message.serviceAccount.support.WxCard;
import org.solvodex.wxframework.support.message.templateMessage.TemplateMessage;
import org.solvodex.wxframework.support.message.templateMessage.support.KeyNote;
import org.solvodex.wxframework.support.message.templateMessage.support.TemplateData;
import org.solvodex.wxframework.task.sendmessage.massinterface.MassSendFactory;
import org.solvodex.wxframework.task.sendmessage.massinterface.support.MassMessageResult;
import org.solvodex.wxframework.task.sendmessage.massinterface.support.MpVideoMaterial;
import org.solvodex.wxframework.task.sendmessage.massinterface.support.UploadArticleMessageResult;
import org.solvodex.wxframework.task.sendmessage.serviceaccount.ServiceAccountFactory;
import org.solvodex.wxframework.task.sendmessage.serviceaccount.support.BackServiceAccount;
import org.solvodex.wxframework.task.sendmessage.serviceaccount.support.ServiceAccount;
import org.solvodex.wxframework.task.sendmessage.templatemessage.TemplateMessageFactory;
import org.solvodex.wxframework.task.sendmessage.templatemessage.support.Industry;
import org.solvodex.wxframework.util.wechat.MassSendFilteredMessageUtil;
import org.solvodex.wxframework.util.wechat.ServiceAccountMessageUtil;

/**
 * Against the stand-in: mass sending, customer service and template messages.
 */
public class SendMessageTest {

	@Before
	public void standIn() {
		TestSupport.standIn();
	}

	@Test
	public void massSending() throws Exception {
		UploadArticleMessage.Article article = new UploadArticleMessage.Article();
		article.setThumb_media_id("thumb-1");
		article.setTitle("Spring sale");
		article.setContent("<p>Everything half price</p>");
		UploadArticleMessage news = new UploadArticleMessage();
		news.setArticles(Arrays.asList(article));
		UploadArticleMessageResult uploaded = MassSendFactory.uploadArticleMessage(news);
		assertEquals("news", uploaded.getType());
		MpVideoMaterial video = new MpVideoMaterial();
		video.setMedia_id("raw-video-1");
		video.setTitle("Clip");
		assertNotNull(MassSendFactory.GetMpVideo(video).getMedia_id());

		SendFilterByGroup group = new SendFilterByGroup();
		group.setGroup_id("0");
		MassSendFactory.sendMassMessageByGroup(
				MassSendFilteredMessageUtil.createMpNewsInFilterMessage(group, new MpNews(uploaded.getMedia_id())));
		SendFilterByOpenIdList openIds = new SendFilterByOpenIdList();
		openIds.addAll(Arrays.asList("oUser0001", "oUser0002"));
		MassMessageResult byOpenIds = MassSendFactory.sendMassMessageByOpenIdList(
				MassSendFilteredMessageUtil.createContentInFilterMessage(openIds, "Hello both"));
		MassSendFactory.MassSendpreview(MassSendFilteredMessageUtil.createContentPreviewMessage("oUser0003", "Preview"));

		assertEquals("SEND_SUCCESS", MassSendFactory.queryMassSendStatus(byOpenIds).getMsg_status());
		MassSendFactory.deleteMassSend(byOpenIds);
		try {
			// After deletion the msg_id is unknown, and its errcode comes back as a
			// WechatInterfaceException.
			MassSendFactory.queryMassSendStatus(byOpenIds);
			fail("a deleted mass message still has a status");
		} catch (WechatInterfaceException expected) {
		}
		try {
			// A group filter passed to the openid list call must be turned down by the factory
			// before any request.
			MassSendFactory.sendMassMessageByOpenIdList(MassSendFilteredMessageUtil.createContentInFilterMessage(group, "Wrong call"));
			fail("a group filter was sent as an openid list");
		} catch (RuntimeException expected) {
			assertTrue(expected.getMessage().startsWith("send flag should be"));
		}
	}

	private static ServiceAccount account(String name, String nickname, String password) {
		ServiceAccount account = new ServiceAccount();
		account.setKf_account(name);
		account.setNickname(nickname);
		account.setPassword(password);
		return account;
	}

	@Test
	public void customerService() throws Exception {
		ServiceAccountFactory.addServiceAccount(account("alice", "Alice", "pw1"));
		ServiceAccountFactory.addServiceAccount(account("bob", "Bob", "pw2"));
		ServiceAccountFactory.alterServiceAccount(account("alice", "Alice Smith", "pw3"));
		List<BackServiceAccount> accounts = ServiceAccountFactory.acquireAllAccount();
		assertEquals(2, accounts.size());
		assertEquals("alice@gh_0123456789ab", accounts.get(0).getKf_account());
		assertEquals("Alice Smith", accounts.get(0).getKf_nick());
		// The delete request names the account in its query; an unknown one would answer 61452.
		ServiceAccountFactory.deleteServiceAccount(account("bob", "Bob", "pw2"));
		assertEquals(1, ServiceAccountFactory.acquireAllAccount().size());

		ServiceAccountFactory.sendMessage(ServiceAccountMessageUtil.createContentMessage("oUser0001", null, "Hi"));
		Article article = new Article();
		article.setTitle("New arrivals");
		article.setUrl("http://shop.example.org/new");
		ServiceAccountFactory.sendMessage(ServiceAccountMessageUtil.createArticleMessage("oUser0001",
				new Customservice("alice@gh_0123456789ab"), article));
		WxCard card = new WxCard();
		card.setCard_id("pCard0001");
		ServiceAccountFactory.sendMessage(ServiceAccountMessageUtil.createWxCardMessage("oUser0003", null, card));
	}

	/** The caller's template data, as a template's keywords. */
	public static class OrderData extends TemplateData {
		/**
		 * JSONObject.toJSONString writes this field through its getter, so the data object carries
		 * a keyword1 key beside the inherited ones.
		 */
		private KeyNote keyword1;

		public KeyNote getKeyword1() {
			return keyword1;
		}
	}

	@Test
	public void templateMessages() throws Exception {
		TemplateMessageFactory.setIndustry(new Industry(StandardIndustry.IT_RUAN_JIAN_YU_FU_WU, StandardIndustry.YIN_HANG));
		String templateId = TemplateMessageFactory.acquireTemplateId("TM00015");
		OrderData data = new OrderData();
		data.keyword1 = new KeyNote();
		data.keyword1.setValue("Order 1001 shipped");
		// The same KeyNote serves as keyword1 and remark; the serialised message must keep the
		// remark key.
		data.setRemark(data.keyword1);
		TemplateMessage message = new TemplateMessage();
		message.setTouser("oUser0002");
		message.setTemplate_id(templateId);
		message.setData(data);
		assertTrue(JSONObject.parseObject(JSONObject.toJSONString(message)).getJSONObject("data").containsKey("remark"));
		assertTrue(TemplateMessageFactory.sendTemplateMessage(message).containsKey("msgid"));
	}
}
