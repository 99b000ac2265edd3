/*
 * Lazily creates one shared instance that caches Mail settings read through PropertyUtil; getMail
 * builds them on first use and again whenever the cached password is missing.
 */
package org.solvodex.wxframework.context;

import org.solvodex.wxframework.config.Constant;
import org.solvodex.wxframework.support.Mail;
import org.solvodex.wxframework.util.PropertyUtil;

public class MailContext {

	private static MailContext context;
	
	private Mail mail;
	
	private MailContext(){
		
	}
	
	public static MailContext getContext(){
		if(context == null){
			context = new MailContext();
		}
		return context;
	}

	public Mail getMail() {
		// A null or empty password counts as not loaded, so while the properties supply none,
		// every call rereads all four values.
		if(mail == null || mail.getPassword() == null || mail.getPassword().length() == 0){
			mail = createMail();
		}
		return mail;
	}
	
	private Mail createMail(){
		Mail mail = new Mail();
		
		mail.setAuth(PropertyUtil.getProperties(Constant.INIT_PARAMETER_MAIL, "mail.smtp.auth"));
		mail.setHost(PropertyUtil.getProperties("mail.smtp.host"));
		mail.setUsername(PropertyUtil.getProperties("username"));
		mail.setPassword(PropertyUtil.getProperties("password"));
		return mail;
	}
	
}
