package org.solvodex.wxframework.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.solvodex.wxframework.TestSupport;
import org.solvodex.wxframework.propertyoptions.StandardLanguageType;
import org.solvodex.wxframework.task.usermanager.UserManagerFactory;
import org.solvodex.wxframework.task.usermanager.support.OauthToken;
import org.solvodex.wxframework.task.usermanager.support.OauthUserInfo;
import org.solvodex.wxframework.task.usermanager.support.UserGroup;
import org.solvodex.wxframework.task.usermanager.support.UserInfo;

/**
 * Against the stand-in: groups and users, and web OAuth.
 */
public class UserManagerTest {

	@Before
	public void standIn() {
		TestSupport.standIn();
	}

	/**
	 * Linear search by id; null when no group has it.
	 */
	private static UserGroup group(List<?> groups, int id) {
		for (Object group : groups) {
			if (((UserGroup) group).getId() == id) {
				return (UserGroup) group;
			}
		}
		return null;
	}

	@Test
	public void groupsAndUsers() throws Exception {
		UserGroup buyers = UserManagerFactory.createGroup("Buyers");
		UserGroup sellers = UserManagerFactory.createGroup("Sellers");
		assertEquals("Sellers", sellers.getName());
		UserManagerFactory.moveUserGroup("oUser0001", buyers.getId());
		UserManagerFactory.batchMoveUserGroup(sellers.getId(), "oUser0002", "oUser0003");
		assertEquals(buyers.getId(), UserManagerFactory.getUserInGroup("oUser0001"));
		buyers.setName("VIP");
		UserManagerFactory.alterGroupName(buyers);

		List<?> groups = UserManagerFactory.listGroup();
		assertEquals("VIP", group(groups, buyers.getId()).getName());
		// Counts come from the followers' current groups: one follower in the renamed group, two
		// in the other.
		assertEquals(1, group(groups, buyers.getId()).getCount());
		assertEquals(2, group(groups, sellers.getId()).getCount());

		UserManagerFactory.setUserRemark("oUser0002", "Old friend");
		UserInfo info = UserManagerFactory.getUserInfo("oUser0002", StandardLanguageType.en);
		assertEquals("Old friend", info.getRemark());
		// lang en gives English place names and language en.
		assertEquals("en", info.getLanguage());
		assertEquals(sellers.getId(), info.getGroupid());

		// An empty next_openid starts from the first follower, and the whole list fits in one
		// page.
		assertEquals(TestSupport.FOLLOWERS, UserManagerFactory.getOpenIdList(""));
		assertEquals(Arrays.asList("oUser0002", "oUser0003"), UserManagerFactory.getOpenIdList("oUser0001"));

		UserManagerFactory.deleteGroup(sellers.getId());
		// Deleting a group moves its members back to group 0.
		assertEquals(0, UserManagerFactory.getUserInGroup("oUser0002"));
		assertEquals(0, UserManagerFactory.getUserInGroup("oUser0003"));
		assertNull(group(UserManagerFactory.listGroup(), sellers.getId()));
	}

	@Test
	public void webOauth() throws Exception {
		String uri = UserManagerFactory.getOauthCodeUri("http://shop.example.org/back");
		assertTrue(uri, uri.startsWith("https://open.weixin.qq.com/connect/oauth2/authorize?appid=wx1234567890abcdef&redirect_uri=http%3A%2F%2Fshop.example.org%2Fback&"));
		// the follower's browser opens the page; the stand-in learns who it is from the openid parameter
		String page = uri.replace("https://open.weixin.qq.com", System.getProperty("wx.api.host")).replace("#", "&openid=oUser0001#");
		HttpURLConnection browser = (HttpURLConnection) new URL(page).openConnection();
		// Not following the redirect lets the test read the Location header instead of loading the
		// shop page.
		browser.setInstanceFollowRedirects(false);
		assertEquals(302, browser.getResponseCode());
		String location = browser.getHeaderField("Location");
		assertTrue(location, location.startsWith("http://shop.example.org/back?code="));
		String code = location.substring(location.indexOf("code=") + 5, location.indexOf("&state="));

		OauthToken token = UserManagerFactory.getOauthTokenByCode(code);
		assertEquals("oUser0001", token.getOpenid());
		assertNull(UserManagerFactory.getOauthTokenByCode(code).getAccess_token());

		OauthToken refreshed = UserManagerFactory.refreshOauthToken(token);
		OauthUserInfo info = UserManagerFactory.getUserInfo(refreshed);
		assertEquals("oUser0001", info.getOpenid());
		assertEquals(0, UserManagerFactory.authIsValid(refreshed).getIntValue("errcode"));
		refreshed.setAccess_token("forged");
		assertEquals(40001, UserManagerFactory.authIsValid(refreshed).getIntValue("errcode"));
	}
}
