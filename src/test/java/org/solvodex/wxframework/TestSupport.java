/*
 * Lazily starts one WxStandIn and one embedded Jetty running WxNylServlet and TestServlet, then
 * hands the same instances to every later caller in the JVM. servlet() always calls standIn()
 * first, so the settings and the API host property exist before the servlet starts. http() is the
 * plain client the tests use.
 */
package org.solvodex.wxframework;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.solvodex.wxframework.servlet.TestServlet;
import org.solvodex.wxframework.servlet.WxNylServlet;
import org.solvodex.wxframework.util.HttpsRequestUtil;
import org.solvodex.wxframework.util.PropertyUtil;

import wxstandin.WxStandIn;

/**
 * Shared by the tests: one stand-in and one embedded Jetty per test JVM, since the token cache and
 * the listener registry are process-wide.
 */
public class TestSupport {

	/**
	 * Passed to WxStandIn.start; MessageDispatchTest sends its messages from the second of these.
	 */
	public static final List<String> FOLLOWERS = Arrays.asList("oUser0001", "oUser0002", "oUser0003");

	private static WxStandIn standIn;
	private static String servletBase;

	/** Loads the settings as WxNylServlet.init does and points wx.api.host at a stand-in in this JVM. */
	public static synchronized WxStandIn standIn() {
		// The synchronized method and the null check together start at most one WxStandIn, even
		// when tests run on parallel threads.
		if (standIn == null) {
			PropertyUtil.loadProperties("wxBase", "wxBase.properties");
			PropertyUtil.loadProperties("mail", "mail.properties");
			PropertyUtil.loadProperties("globalErrorCode", "org/solvodex/wxframework/config/globalErrorCode.properties");
			standIn = WxStandIn.start(0, FOLLOWERS);
			System.setProperty(HttpsRequestUtil.API_HOST_PROPERTY, "http://127.0.0.1:" + standIn.getPort());
		}
		return standIn;
	}

	/** Starts WxNylServlet and TestServlet as web.xml maps them, and answers the base URL. */
	public static synchronized String servlet() throws Exception {
		if (servletBase == null) {
			standIn();
			// Port 0 lets the OS choose a free port, which is read back from the connector after
			// start.
			Server server = new Server(0);
			ServletContextHandler context = new ServletContextHandler();
			ServletHolder holder = new ServletHolder(new WxNylServlet());
			holder.setInitParameter("scanPackage", "org.solvodex.wxframework.example");
			holder.setInitParameter("wxBase", "wxBase.properties");
			holder.setInitParameter("mail", "mail.properties");
			// Loads the servlet on startup, so WxNylServlet.init runs inside server.start rather
			// than on the first request.
			holder.setInitOrder(1);
			// One holder under two mappings means a single servlet instance serves both paths.
			context.addServlet(holder, "/wx");
			context.addServlet(holder, "/wxpay/*");
			context.addServlet(TestServlet.class, "/test");
			server.setHandler(context);
			server.start();
			servletBase = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		}
		return servletBase;
	}

	/** One HTTP exchange; answers the body of the reply. */
	public static String http(String method, String url, String contentType, String body) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod(method);
		if (body != null) {
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", contentType);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
		}
		// For status 400 and above, getInputStream throws IOException, so an error reply fails the
		// test instead of returning a body.
		try (InputStream in = connection.getInputStream()) {
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			in.transferTo(buffer);
			return buffer.toString("UTF-8");
		}
	}
}
