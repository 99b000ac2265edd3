/*
 * Sends mail through MailUtil to a GreenMail SMTP server that the rule starts before each test and
 * stops after it, so message counts begin at zero. mail.properties must point MailUtil at that
 * server and log in as the user set below.
 */
package org.solvodex.wxframework.util;

import static org.junit.Assert.assertEquals;

import javax.mail.internet.MimeMessage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * MailUtil sends through GreenMail on 127.0.0.1:25 with the settings of mail.properties.
 */
public class MailUtilTest {

	@Rule
	public final GreenMailRule greenMail = new GreenMailRule(new ServerSetup(25, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));

	@Before
	public void loadSettingsAndUser() {
		PropertyUtil.loadProperties("mail", "mail.properties");
		// Gives GreenMail a user for the sender address, with this login and password.
		greenMail.setUser("service@solvodex.org", "service@solvodex.org", "secret");
	}

	@Test
	public void sendsOneMessageToEachAddress() throws Exception {
		MailUtil.sendMail("Order shipped", "Your order is on its way.", "alice@example.org", "bob@example.org");
		MimeMessage[] received = greenMail.getReceivedMessages();
		// One message per recipient, each with the same subject, body and sender.
		assertEquals(2, received.length);
		for (MimeMessage message : received) {
			assertEquals("Order shipped", message.getSubject());
			assertEquals("Your order is on its way.", GreenMailUtil.getBody(message));
			assertEquals("service@solvodex.org", message.getFrom()[0].toString());
		}
		assertEquals(1, inboxSize("alice@example.org"));
		assertEquals(1, inboxSize("bob@example.org"));
	}

	@Test
	public void aMalformedAddressIsSkippedAndTheOthersStillReceive() throws Exception {
		MailUtil.sendMail("Notice", "Text", "carol@example.org", "not an address@@example", "dave@example.org");
		assertEquals(1, inboxSize("carol@example.org"));
		assertEquals(1, inboxSize("dave@example.org"));
		// Only two messages arrive, so the bad address caused no extra delivery and did not stop
		// the third.
		assertEquals(2, greenMail.getReceivedMessages().length);
	}

	/** The quoted local part is a valid address that the server refuses (501). */
	@Test(expected = RuntimeException.class)
	public void aRecipientTheServerRefusesFailsTheSend() {
		MailUtil.sendMail("Notice", "Text", "\"a>b\"@example.org");
	}

	private int inboxSize(String address) throws Exception {
		// Counts messages in the recipient's inbox; GreenMail makes a user for each address it
		// delivers to.
		return greenMail.getManagers().getImapHostManager().getInbox(greenMail.getManagers().getUserManager().getUserByEmail(address)).getMessageCount();
	}
}
