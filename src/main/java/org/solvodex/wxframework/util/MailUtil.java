package org.solvodex.wxframework.util;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.NoSuchProviderException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.solvodex.wxframework.context.MailContext;
import org.solvodex.wxframework.support.Mail;

/**
 * 邮件工具类
 */
public class MailUtil {
	
	/**
	 * 发送邮件
	 * 
	 * @param subject		主题 
	 * @param content		内容
	 * @param toMailAry		接受人邮箱
	 */
	public static void sendMail(String subject, String content, String ... toMailAry){
		// A failed connect or send throws; the other helpers print and discard their
		// MessagingException, so a failing step does not stop the later ones. The transport is
		// connected before the message is built, and it is closed last.
		Mail mailInfo = getCurrentMail();
		Session session = createSession(mailInfo);
		Transport transport = createTransport(session);
		connectTransport(transport, mailInfo);
		Message message = new MimeMessage(session);
		assignToSubject(message, subject);
		assignToContent(message, content);
		// The sender address is the same username that is used to log in to the SMTP host.
		assignFromAddressList(message, mailInfo);
		assignToAddressList(message, toMailAry);
		sendMail(transport, message);
		closeTransport(transport);
	}

	/**
	 * 指派邮件发送人
	 * 
	 * @param message		Message
	 * @param mailInfo		Mail
	 */
	private static void assignFromAddressList(Message message, Mail mailInfo){
		try {
			message.setFrom(new InternetAddress(mailInfo.getUsername()));
		} catch (AddressException e) {
			e.printStackTrace();
		} catch (MessagingException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 关闭Transport连接
	 * 
	 * @param transport		Transport
	 */
	private static void closeTransport(Transport transport) {
		try {
			transport.close();
		} catch (MessagingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 发送邮件
	 * 
	 * @param transport	Transport
	 * @param message	Message
	 */
	private static void sendMail(Transport transport, Message message) {
		try {
			// Only TO recipients are passed here, so recipients of any other type set on the
			// message are not sent to.
			transport.sendMessage(message, message.getRecipients(Message.RecipientType.TO));
		} catch (MessagingException e) {
			closeTransport(transport);
			throw new RuntimeException(e);
		}
	}

	/**
	 * 连接Transport
	 * 
	 * @param transport		Transport
	 * @param mailInfo		Mail
	 */
	private static void connectTransport(Transport transport, Mail mailInfo) {
		try {
			transport.connect(mailInfo.getHost(), mailInfo.getUsername(), mailInfo.getPassword());
		} catch (MessagingException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 指派目标邮箱地址
	 * 
	 * @param message		Message
	 * @param toMailAry		发送邮箱地址
	 */
	private static void assignToAddressList(Message message, String ... toMailAry) {
		// Each address is added on its own, so a malformed address is skipped and the rest are
		// still added.
		for (String toMail : toMailAry) {
			try {
				message.addRecipient(Message.RecipientType.TO, new InternetAddress(toMail));
			} catch (AddressException e) {
				e.printStackTrace();
			} catch (MessagingException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 指派消息内容
	 * 
	 * @param message	Message
	 * @param text		邮件内容
	 */
	private static void assignToContent(Message message, String text) {
		try {
			message.setText(text);
		} catch (MessagingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 指派消息主题
	 * 
	 * @param message	Message
	 * @param subject	主题
	 */
	private static void assignToSubject(Message message, String subject) {
		try {
			message.setSubject(subject);
		} catch (MessagingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 创建Session
	 * 
	 * @param mailInfo		邮件信息
	 * @return	javax.mail.Session
	 */
	private static Session createSession(Mail mailInfo) {
		Properties prop = new Properties();
		prop.put("mail.smtp.host", mailInfo.getHost()); 
		prop.put("mail.smtp.auth", mailInfo.getAuth());
		// No Authenticator is given here; the credentials are passed directly in connectTransport
		// instead.
		return Session.getInstance(prop , null);
	}
	
	/**
	 * 创建Transport
	 * 
	 * @param session		Session
	 * @return	javax.mail.Transport
	 */
	private static Transport createTransport(Session session) {
		Transport transport = null;
		try {
			// On NoSuchProviderException the returned transport is null.
			transport = session.getTransport("smtp");
		} catch (NoSuchProviderException e) {
			e.printStackTrace();
		}
		return transport;
	}
	
	/**
	 * 获取当前Mail
	 * 
	 * @return	org.solvodex.wxframework.support.Mail
	 */
	private static Mail getCurrentMail(){
		// Settings are read from the shared MailContext on every send, so a change takes effect on
		// the next call.
		return MailContext.getContext().getMail();
	}
}
