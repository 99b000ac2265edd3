/*
 * On GET, runs the classpath file a.txt through the message pipeline: ReqMessageEventUtil parses
 * it, WrapService wraps the result, and MessageService builds a reply from that and the request,
 * which is printed to standard output.
 */
package org.solvodex.wxframework.servlet;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.solvodex.wxframework.service.MessageService;
import org.solvodex.wxframework.service.WrapService;
import org.solvodex.wxframework.service.impl.MessageServiceImpl;
import org.solvodex.wxframework.service.impl.WrapServiceImpl;
import org.solvodex.wxframework.util.wechat.ReqMessageEventUtil;

public class TestServlet extends HttpServlet{

	private static final long serialVersionUID = 3066432984253343803L;
	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		WrapService wrapService = new WrapServiceImpl();
		MessageService messageService = new MessageServiceImpl();
		InputStream is = this.getClass().getClassLoader().getResourceAsStream("a.txt");
		try {
			// Nothing is written to the HTTP response, and the reply appears only on the console.
			System.out.println(messageService.disposeDealAndBackResp(req,wrapService.disposeWrapSource(ReqMessageEventUtil.parseXml(is))));
		} catch (Exception e) {
			// Any exception from the pipeline is printed and swallowed, which leaves an empty
			// response.
			e.printStackTrace();
		}
	}
}
