package org.solvodex.wxframework.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.solvodex.wxframework.TestSupport;
import org.solvodex.wxframework.context.AccessTokenContext;
import org.solvodex.wxframework.exception.WechatInterfaceException;
import org.solvodex.wxframework.support.button.ClickButton;
import org.solvodex.wxframework.support.button.LocationSelectButton;
import org.solvodex.wxframework.support.button.ScanCodePushButton;
import org.solvodex.wxframework.support.button.ViewButton;
import org.solvodex.wxframework.support.button.base.BaseButton;
import org.solvodex.wxframework.task.accountmanager.AccountManagerFactory;
import org.solvodex.wxframework.task.accountmanager.support.QrcodeTicketResult;
import org.solvodex.wxframework.task.basicinterface.AccessTokenFactory;
import org.solvodex.wxframework.task.basicinterface.ServerIPFactory;
import org.solvodex.wxframework.task.menubutton.MenuButtonFactory;
import org.solvodex.wxframework.util.PropertyUtil;

/**
 * Against the stand-in: the access token cache, server IPs, error codes, QR codes
 * and the menu.
 */
public class PlatformJobsTest {

	@Before
	public void standIn() {
		TestSupport.standIn();
	}

	@Test
	public void accessTokenIsCachedWhileFreshAndRefetchedNearExpiry() throws Exception {
		String token = AccessTokenFactory.getAccessToken();
		// A second call within the token's life must return the cached token rather than fetch a
		// new one.
		assertEquals(token, AccessTokenFactory.getAccessToken());
		AccessTokenContext.getContext().getAccessToken().setCreateTime(new Date(System.currentTimeMillis() - 7141 * 1000L));
		String renewed = AccessTokenFactory.getAccessToken();
		assertNotEquals(token, renewed);
		assertEquals(renewed, AccessTokenFactory.getAccessToken());
	}

	@Test
	public void aWrongSecretBecomesAnExceptionWithTheCodesText() throws Exception {
		PropertyUtil.loadProperties("wxBase", "wxBase.properties").setProperty("appsecret", "not-the-secret");
		AccessTokenContext.getContext().setAccessToken(null);
		try {
			AccessTokenFactory.getAccessToken();
			fail("a wrong secret was taken");
		} catch (WechatInterfaceException e) {
			assertEquals("40125 : invalid appsecret", e.getMessage());
		} finally {
			PropertyUtil.loadProperties("wxBase", "wxBase.properties");
		}
	}

	@Test
	public void serverIpsAreTheStandInsAddresses() throws Exception {
		assertEquals(Arrays.asList("127.0.0.1"), ServerIPFactory.getIPAddress());
	}

	@Test
	public void qrCodeTicketsTemporaryAndPermanent() throws Exception {
		QrcodeTicketResult temporary = AccountManagerFactory.createTempQrcodeTicket(600, 7);
		assertEquals(600, temporary.getExpire_seconds());
		assertNotNull(temporary.getUrl());
		QrcodeTicketResult byId = AccountManagerFactory.createQrcodeTicketForever(Integer.valueOf(42));
		QrcodeTicketResult byName = AccountManagerFactory.createQrcodeTicketForever("spring-promo");
		// Permanent tickets are answered without expire_seconds, which reads as 0 here.
		assertEquals(0, byId.getExpire_seconds());
		// The ticket is plain base64 and may hold +, / or =, so the expected URL encodes it.
		assertEquals("https://mp.weixin.qq.com/cgi-bin/showqrcode?ticket=" + URLEncoder.encode(byName.getTicket(), StandardCharsets.UTF_8),
				AccountManagerFactory.getQrcodeUrlByTicket(byName));
	}

	@Test
	public void qrCodeArgumentsOutOfRangeFailBeforeAnyRequest() throws Exception {
		// Each case must be turned down by the factory itself, with a message starting with scene
		// or expire: expire_seconds 0 and 604801, an empty scene string, and a Long scene id.
		Object[][] calls = { { 0, 1 }, { 604801, 1 }, { "" }, { 42L } };
		for (Object[] call : calls) {
			try {
				if (call.length == 2) {
					AccountManagerFactory.createTempQrcodeTicket((Integer) call[0], (Integer) call[1]);
				} else {
					AccountManagerFactory.createQrcodeTicketForever(call[0]);
				}
				fail("accepted " + Arrays.toString(call));
			} catch (RuntimeException expected) {
				assertTrue(expected.getMessage(), expected.getMessage().startsWith("scene") || expected.getMessage().startsWith("expire"));
			}
		}
	}

	@Test
	public void menuIsCreatedQueriedBackAsButtonClassesAndDeleted() throws Exception {
		List<BaseButton> subMenu = Arrays.<BaseButton>asList(new ScanCodePushButton("Scan", "SCAN_KEY"), new LocationSelectButton("Where", "PLACE_KEY"));
		MenuButtonFactory.createButton(Arrays.<BaseButton>asList(new ClickButton("Today", "TODAY_KEY"),
				new ViewButton("Site", "http://example.org/"), new ClickButton("More", "MORE_KEY", subMenu)));
		// The casts check that queryButton returns ClickButton and ViewButton objects rather than
		// maps.
		List<?> menu = MenuButtonFactory.queryButton();
		assertEquals(3, menu.size());
		assertEquals("TODAY_KEY", ((ClickButton) menu.get(0)).getKey());
		assertEquals("http://example.org/", ((ViewButton) menu.get(1)).getUrl());
		assertEquals(2, ((ClickButton) menu.get(2)).getSub_button().size());
		BaseButton parent = new BaseButton();
		parent.setName("More");
		parent.setSub_button(subMenu);
		MenuButtonFactory.createButton(Arrays.asList(parent));
		assertEquals(2, ((BaseButton) MenuButtonFactory.queryButton().get(0)).getSub_button().size());
		// Deleting leaves no menu, so a later get would answer 46003.
		MenuButtonFactory.deleteButton();
	}
}
