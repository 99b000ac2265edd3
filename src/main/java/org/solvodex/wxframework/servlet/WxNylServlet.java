/*
 * Endpoint servlet for the messaging platform. init scans for listener classes and loads the
 * wxBase, mail and globalErrorCode property sets once, before any request is served, so later
 * PropertyUtil lookups depend on it. GET answers the server's verification handshake by echoing
 * echostr when the signature checks out. POST hands the request to CoreServiceImpl and writes back
 * whatever string that returns.
 */
package org.solvodex.wxframework.servlet;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.solvodex.wxframework.propertyoptions.StandardCharset;
import org.solvodex.wxframework.service.CoreService;
import org.solvodex.wxframework.service.impl.CoreServiceImpl;
import org.solvodex.wxframework.support.Wechat;
import org.solvodex.wxframework.util.PropertyUtil;
import org.solvodex.wxframework.util.wechat.MessageOrEventListenerUtil;
import org.solvodex.wxframework.util.wechat.WxAccessSignUtil;

public class WxNylServlet extends HttpServlet {

	private static final long serialVersionUID = 306184434171111047L;

	private CoreService coreService;

	@Override
	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {

		PrintWriter out = response.getWriter();

		Wechat wechatBean = new Wechat();

		// String.valueOf turns a missing parameter into the text "null", so none of the four bean
		// fields is ever set to null.
		wechatBean.setTimestamp(String.valueOf(request.getParameter("timestamp")));
		wechatBean.setEchostr(String.valueOf(request.getParameter("echostr")));
		wechatBean.setNonce(String.valueOf(request.getParameter("nonce")));
		wechatBean.setSignature(String.valueOf(request.getParameter("signature")));
		// When the check fails, the response body stays empty.
		if (WxAccessSignUtil.checkSignature(wechatBean)) {
			out.print(wechatBean.getEchostr());
		}
	}

	@Override
	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		// A new CoreServiceImpl is created on every POST.
		coreService = new CoreServiceImpl();
		// The encodings must be set before processRequest reads the body and before getWriter is
		// called, or the container's default charset applies.
		request.setCharacterEncoding(StandardCharset.UTF_8.toString());
		response.setCharacterEncoding(StandardCharset.UTF_8.toString());
		String result = coreService.processRequest(request);
		PrintWriter out = response.getWriter();
		out.print(result);
		out.close();
	}

	@Override
	public void init(ServletConfig config) throws ServletException {
		// Listener scanning is optional and runs only when the scanPackage init parameter is
		// non-empty.
		String scanPackage = config.getInitParameter("scanPackage");
		if (scanPackage != null && scanPackage.length() != 0) {
			MessageOrEventListenerUtil
					.scanListenerClassByScanPackage(scanPackage);
		}
		String wxBase = config.getInitParameter("wxBase");
		if (wxBase == null || wxBase.length() == 0) {
			wxBase = "wxBase.properties";
		}
		PropertyUtil.loadProperties("wxBase", wxBase);
		String mail = config.getInitParameter("mail");
		if (mail == null || mail.length() == 0) {
			mail = "mail.properties";
		}
		PropertyUtil.loadProperties("mail", mail);
		// The error-code file always comes from this fixed classpath path and cannot be overridden
		// by an init parameter.
		PropertyUtil.loadProperties("globalErrorCode",
				"org/solvodex/wxframework/config/globalErrorCode.properties");
	}
}
