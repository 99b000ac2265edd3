/*
 * Answers WeChat's API paths from memory, for one account, inside this process, over plain HTTP on
 * the loopback address, whereas WeChat serves HTTPS from its own hosts; nothing it holds survives
 * stop.
 */
package wxstandin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * WxStandIn: a stand-in for WeChat's HTTP API servers, for tests and local runs. It is not WeChat
 * and reaches nothing outside this process.
 *
 * It serves only the paths this project calls (see WxUrl), behaving as WeChat's public API
 * reference describes them. The project reaches it through the system property wx.api.host (for
 * example http://127.0.0.1:8089), which replaces scheme and host of every URL it calls, so requests
 * are told apart by path alone. Everything is kept in memory and each answer is computed from the
 * request and that state: access tokens, followers and their groups and remarks, the menu, uploaded
 * media, mass messages, customer service accounts, templates, OAuth codes and tokens, and pay orders
 * (taken and left unpaid: this stand-in never pays). The registered account (appid, appsecret,
 * token, wxPay_key, mch_id) comes from wxBase.properties on the class path; the followers are given
 * at start.
 *
 * Run by hand: mvn -q test-compile exec:java -Dexec.args="8089 oUser0001,oUser0002"
 * (the follower list may also come from -Dwx.standin.openids=...). In a test: start(0, openids).
 */
public class WxStandIn {

	private static final String JSON_TYPE = "application/json; charset=UTF-8";
	private static final String XML_TYPE = "text/xml; charset=UTF-8";
	private static final long TOKEN_SECONDS = 7200;
	private static final Set<String> MASS_TYPES = Set.of("text", "image", "voice", "mpnews", "mpvideo", "wxcard");
	private static final Set<String> CUSTOM_TYPES = Set.of("text", "image", "voice", "video", "music", "news", "wxcard");
	private static final List<String> PAY_REQUIRED = List.of("appid", "mch_id", "nonce_str", "sign", "body", "out_trade_no", "total_fee",
			"spbill_create_ip", "notify_url", "trade_type");
	private static final Set<String> TRADE_TYPES = Set.of("JSAPI", "NATIVE", "APP", "MWEB");
	/** country, province, city in Chinese, then in English; a follower's place is picked by its index. */
	private static final String[][] PLACES = { { "中国", "广东", "广州", "China", "Guangdong", "Guangzhou" },
			{ "中国", "北京", "海淀", "China", "Beijing", "Haidian" },
			{ "中国", "上海", "浦东新区", "China", "Shanghai", "Pudong" },
			{ "中国", "浙江", "杭州", "China", "Zhejiang", "Hangzhou" },
			{ "中国", "四川", "成都", "China", "Sichuan", "Chengdu" } };

	private final Properties account = new Properties();
	private final SecureRandom random = new SecureRandom();
	private final long startSeconds = now();
	private final HttpServer server;
	private final Map<String, Function<Req, JSONObject>> open = new HashMap<>();
	private final Map<String, Function<Req, JSONObject>> guarded = new HashMap<>();

	// the platform's state
	private final Map<String, Long> accessTokens = new HashMap<>();
	private final Map<String, Follower> followers = new LinkedHashMap<>();
	private final TreeMap<Integer, String> groups = new TreeMap<>();
	private int nextGroupId = 100;
	private JSONArray menu;
	private final Map<String, JSONObject> media = new HashMap<>();
	private final Map<Long, JSONObject> massMessages = new HashMap<>();
	private long nextSerial = 1000000001L;
	private final Map<String, JSONObject> kfAccounts = new LinkedHashMap<>();
	private int nextKfId = 1001;
	private final Map<String, String> templates = new HashMap<>();
	private final Map<String, Grant> oauthCodes = new HashMap<>();
	private final Map<String, Grant> oauthTokens = new HashMap<>();
	private final Map<String, Grant> refreshTokens = new HashMap<>();
	private final Map<String, Order> orders = new HashMap<>();

	private static final class Follower {
		final int index;
		int groupId;
		String remark = "";

		Follower(int index) {
			this.index = index;
		}
	}

	/** What an OAuth code, access token or refresh token stands for, and until when (epoch seconds). */
	private record Grant(String openid, String scope, long until) {}

	/** A pay order as taken: its fields but nonce_str, sign and time_start; it is never paid. */
	private record Order(Map<String, String> content, String prepayId) {}

	/** An error to answer as {"errcode":code,"errmsg":message}. */
	private static final class ApiError extends RuntimeException {
		private static final long serialVersionUID = 1L;
		final int code;

		ApiError(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	/** A request: decoded query parameters and the body text. */
	private record Req(Map<String, String> query, String body) {

		String q(String key) {
			return query.get(key);
		}

		/** The body as JSON, judged by its content: XML when it starts with '<', else JSON. */
		JSONObject json() {
			refuseIf(body.isEmpty(), 44002, "empty post data");
			if (body.startsWith("<")) {
				return xml(body);
			}
			try {
				Object parsed = JSON.parse(body, Feature.OrderedField);
				if (parsed instanceof JSONObject) {
					return (JSONObject) parsed;
				}
			} catch (RuntimeException e) {
				// answered below
			}
			throw fail(47001, "data format error");
		}
	}

	private WxStandIn(int port, List<String> openids) throws IOException {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		InputStream in = loader == null ? null : loader.getResourceAsStream("wxBase.properties");
		in = in != null ? in : WxStandIn.class.getClassLoader().getResourceAsStream("wxBase.properties");
		Objects.requireNonNull(in, "wxBase.properties is not on the class path");
		try (InputStreamReader reader = new InputStreamReader(in, UTF_8)) {
			account.load(reader);
		}
		for (String openid : openids) {
			if (openid != null && !openid.trim().isEmpty() && !followers.containsKey(openid.trim())) {
				followers.put(openid.trim(), new Follower(followers.size() + 1));
			}
		}
		groups.put(0, "未分组");
		groups.put(1, "黑名单");
		groups.put(2, "星标组");
		routes();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	private void routes() {
		open.put("/cgi-bin/token", this::token);
		open.put("/sns/oauth2/access_token", this::oauthToken);
		open.put("/sns/oauth2/refresh_token", this::oauthRefresh);
		open.put("/sns/userinfo", this::oauthUserInfo);
		open.put("/sns/auth", r -> {
			oauthGrant(r);
			return ok();
		});
		// Lists the address this server is bound to, whereas WeChat lists the addresses of its own
		// servers that call the account.
		guarded.put("/cgi-bin/getcallbackip", r -> obj("ip_list", List.of(server.getAddress().getAddress().getHostAddress())));
		guarded.put("/cgi-bin/qrcode/create", this::qrcode);
		guarded.put("/cgi-bin/menu/create", this::createMenu);
		guarded.put("/cgi-bin/menu/get", r -> {
			refuseIf(menu == null, 46003, "menu no exist");
			return obj("menu", obj("button", menu));
		});
		guarded.put("/cgi-bin/menu/delete", r -> {
			menu = null;
			return ok();
		});
		guarded.put("/cgi-bin/media/uploadnews", this::uploadNews);
		guarded.put("/cgi-bin/media/uploadvideo", r -> {
			JSONObject body = r.json();
			refuseIf(empty(body.getString("media_id")), 41006, "media_id missing");
			return storeMedia("video", body);
		});
		guarded.put("/cgi-bin/message/mass/sendall", this::massSendAll);
		guarded.put("/cgi-bin/message/mass/send", this::massSend);
		guarded.put("/cgi-bin/message/mass/preview", this::massPreview);
		// Any msg_id still held answers SEND_SUCCESS at once, unlike WeChat, whose status follows
		// the actual sending. WeChat also pushes a MASSSENDJOBFINISH event to the account's server
		// when a mass job ends; this stub pushes nothing.
		guarded.put("/cgi-bin/message/mass/get", r -> obj("msg_id", massMessage(r), "msg_status", "SEND_SUCCESS"));
		guarded.put("/cgi-bin/message/mass/delete", r -> {
			massMessages.remove(massMessage(r));
			return ok();
		});
		guarded.put("/customservice/kfaccount/add", this::addKf);
		guarded.put("/customservice/kfaccount/update", this::updateKf);
		guarded.put("/customservice/kfaccount/del", r -> {
			refuseIf(kfAccounts.remove(String.valueOf(r.q("kf_account"))) == null, 61452, "invalid kf_account");
			return ok();
		});
		guarded.put("/cgi-bin/customservice/getkflist", r -> obj("kf_list", new ArrayList<>(kfAccounts.values())));
		guarded.put("/cgi-bin/message/custom/send", this::customSend);
		guarded.put("/cgi-bin/template/api_set_industry", this::setIndustry);
		guarded.put("/cgi-bin/template/api_add_template", this::addTemplate);
		guarded.put("/cgi-bin/message/template/send", this::templateSend);
		guarded.put("/cgi-bin/groups/create", this::createGroup);
		guarded.put("/cgi-bin/groups/get", this::listGroups);
		guarded.put("/cgi-bin/groups/getid", r -> obj("groupid", follower(r.json().getString("openid")).groupId));
		guarded.put("/cgi-bin/groups/update", this::updateGroup);
		guarded.put("/cgi-bin/groups/members/update", this::moveMember);
		guarded.put("/cgi-bin/groups/members/batchupdate", this::moveMembers);
		guarded.put("/cgi-bin/groups/delete", this::deleteGroup);
		guarded.put("/cgi-bin/user/info/updateremark", this::updateRemark);
		guarded.put("/cgi-bin/user/info", this::userInfo);
		guarded.put("/cgi-bin/user/get", this::userList);
	}

	/** Starts a stand-in on 127.0.0.1:port (0 takes a free port) with these followers, all in group 0. */
	public static WxStandIn start(int port, List<String> openids) {
		try {
			return new WxStandIn(port, openids);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** args: [port (8089)] [comma-separated follower openids, or -Dwx.standin.openids=...]. */
	public static void main(String[] args) throws InterruptedException {
		int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 8089;
		String openids = args.length > 1 ? args[1] : System.getProperty("wx.standin.openids", "oUser0001,oUser0002,oUser0003");
		WxStandIn standIn = start(port, Arrays.asList(openids.split(",")));
		System.out.println("WeChat API stand-in (not WeChat) listening on http://127.0.0.1:" + standIn.getPort() + " with followers "
				+ standIn.followers.keySet() + "; point the project at it with -Dwx.api.host=http://127.0.0.1:" + standIn.getPort());
		Thread.currentThread().join();
	}

	// ---- dispatch

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		try {
			Req r = new Req(query(exchange.getRequestURI().getRawQuery()), new String(exchange.getRequestBody().readAllBytes(), UTF_8).trim());
			synchronized (this) {
				if (path.equals("/pay/unifiedorder")) {
					send(exchange, 200, XML_TYPE, unifiedOrder(r.body()));
				} else if (path.equals("/connect/oauth2/authorize")) {
					authorize(exchange, r);
				} else if (!open.containsKey(path) && !guarded.containsKey(path)) {
					send(exchange, 404, JSON_TYPE, JSON.toJSONString(error(40066, "invalid url: the stand-in does not serve " + path)));
				} else {
					JSONObject reply;
					try {
						if (!open.containsKey(path)) {
							requireAccessToken(r);
						}
						reply = (open.containsKey(path) ? open : guarded).get(path).apply(r);
					} catch (ApiError e) {
						reply = error(e.code, e.getMessage());
					}
					send(exchange, 200, JSON_TYPE, JSON.toJSONString(reply));
				}
			}
		} catch (RuntimeException e) {
			send(exchange, 500, JSON_TYPE, JSON.toJSONString(error(-1, "system error: " + e)));
		} finally {
			exchange.close();
		}
	}

	private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
		byte[] bytes = text.getBytes(UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		if (bytes.length > 0) {
			exchange.getResponseBody().write(bytes);
		}
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> query = new HashMap<>();
		if (raw != null) {
			for (String part : raw.split("&")) {
				int eq = part.indexOf('=');
				if (!part.isEmpty()) {
					query.putIfAbsent(decode(eq < 0 ? part : part.substring(0, eq)), eq < 0 ? "" : decode(part.substring(eq + 1)));
				}
			}
		}
		return query;
	}

	private static String decode(String text) {
		try {
			return URLDecoder.decode(text, UTF_8);
		} catch (IllegalArgumentException e) {
			return text;
		}
	}

	// ---- access tokens and the server's address

	private JSONObject token(Req r) {
		refuseIf(!"client_credential".equals(r.q("grant_type")), 40002, "invalid grant_type");
		checkApp(r, true);
		String token = randomText(64, true);
		// Earlier tokens stay valid until their own expiry, unlike WeChat, where fetching a new
		// access token retires the previous one after a short overlap.
		accessTokens.put(token, now() + TOKEN_SECONDS);
		return obj("access_token", token, "expires_in", TOKEN_SECONDS);
	}

	private void checkApp(Req r, boolean withSecret) {
		refuseIf(empty(r.q("appid")), 41002, "appid missing");
		refuseIf(!r.q("appid").equals(setting("appid")), 40013, "invalid appid");
		refuseIf(withSecret && empty(r.q("secret")), 41004, "appsecret missing");
		refuseIf(withSecret && !r.q("secret").equals(setting("appsecret")), 40125, "invalid appsecret");
	}

	private void requireAccessToken(Req r) {
		String token = r.q("access_token");
		refuseIf(empty(token), 41001, "access_token missing");
		Long until = accessTokens.get(token);
		refuseIf(until == null, 40001, "invalid credential, access_token is invalid or not latest");
		refuseIf(until < now(), 42001, "access_token expired");
	}

	// ---- QR codes and the menu

	private JSONObject qrcode(Req r) {
		JSONObject body = r.json();
		String action = String.valueOf(body.get("action_name"));
		JSONObject scene = child(child(body, "action_info"), "scene");
		refuseIf(scene == null, 40035, "invalid parameter: action_info.scene missing");
		long sceneId = number(scene.get("scene_id"));
		long expire = number(body.get("expire_seconds"));
		refuseIf(!Set.of("QR_SCENE", "QR_LIMIT_SCENE", "QR_LIMIT_STR_SCENE").contains(action), 40035, "invalid parameter: action_name");
		refuseIf(action.equals("QR_SCENE") && expire < 1, 40035, "invalid parameter: QR_SCENE needs expire_seconds");
		refuseIf(action.equals("QR_SCENE") && (sceneId < 1 || sceneId > Integer.MAX_VALUE), 40035, "invalid parameter: scene_id");
		refuseIf(action.equals("QR_LIMIT_SCENE") && (sceneId < 1 || sceneId > 100000), 40035, "invalid parameter: scene_id 1 to 100000");
		String sceneStr = scene.getString("scene_str");
		refuseIf(action.equals("QR_LIMIT_STR_SCENE") && (empty(sceneStr) || sceneStr.length() > 64), 40035,
				"invalid parameter: scene_str must be 1 to 64 characters");
		JSONObject reply = obj("ticket", randomText(42, false));
		if (action.equals("QR_SCENE")) {
			reply.put("expire_seconds", Math.min(expire, 2592000));
		}
		reply.put("url", "http://weixin.qq.com/q/" + randomText(18, true));
		return reply;
	}

	private JSONObject createMenu(Req r) {
		Object buttons = r.json().get("button");
		refuseIf(!(buttons instanceof JSONArray list) || list.isEmpty() || list.size() > 3, 40016, "invalid button size: 1 to 3 buttons");
		for (Object button : (JSONArray) buttons) {
			Object subs = button instanceof JSONObject object ? object.get("sub_button") : null;
			refuseIf(subs instanceof JSONArray list && list.size() > 5, 40023, "invalid sub button size: at most 5");
		}
		menu = (JSONArray) buttons;
		return ok();
	}

	// ---- media and mass messages

	private JSONObject uploadNews(Req r) {
		JSONObject body = r.json();
		Object articles = body.get("articles");
		refuseIf(!(articles instanceof JSONArray list) || list.isEmpty(), 44003, "empty news data");
		refuseIf(((JSONArray) articles).size() > 8, 45008, "article size out of limit");
		return storeMedia("news", body);
	}

	private JSONObject storeMedia(String type, JSONObject body) {
		String id = randomText(48, true);
		long createdAt = now();
		media.put(id, obj("type", type, "body", body, "created_at", createdAt));
		return obj("type", type, "media_id", id, "created_at", createdAt);
	}

	/** A message needs a known msgtype and a body under that key; mass news and video must name uploaded media. */
	private void checkMessage(JSONObject message, Set<String> types, boolean mass) {
		String type = message.getString("msgtype");
		refuseIf(type == null || !types.contains(type), 40008, "invalid message type");
		JSONObject content = child(message, type);
		refuseIf(content == null, 47001, "data format error: no " + type + " object");
		refuseIf(type.equals("text") && empty(content.getString("content")), 44004, "empty content");
		if (mass && (type.equals("mpnews") || type.equals("mpvideo"))) {
			JSONObject stored = media.get(String.valueOf(content.get("media_id")));
			refuseIf(stored == null || !stored.getString("type").equals(type.equals("mpnews") ? "news" : "video"), 40007, "invalid media_id");
		}
	}

	private JSONObject massSendAll(Req r) {
		JSONObject body = r.json();
		JSONObject filter = child(body, "filter");
		refuseIf(filter == null, 40035, "invalid parameter: sendall needs a filter (is_to_all or group_id)");
		if (!filter.getBooleanValue("is_to_all")) {
			group(filter.get("group_id"));
		}
		checkMessage(body, MASS_TYPES, true);
		return massAccepted(body);
	}

	private JSONObject massSend(Req r) {
		JSONObject body = r.json();
		Object touser = body.get("touser");
		refuseIf(!(touser instanceof JSONArray list) || list.size() < 2, 40130, "invalid openid list size, at least two openid");
		for (Object openid : (JSONArray) touser) {
			follower(String.valueOf(openid));
		}
		checkMessage(body, MASS_TYPES, true);
		return massAccepted(body);
	}

	private JSONObject massAccepted(JSONObject body) {
		long msgId = nextSerial++;
		massMessages.put(msgId, body);
		JSONObject reply = obj("errcode", 0, "errmsg", "send job submission success", "msg_id", msgId);
		if (body.getString("msgtype").equals("mpnews")) {
			reply.put("msg_data_id", nextSerial++);
		}
		return reply;
	}

	private JSONObject massPreview(Req r) {
		JSONObject body = r.json();
		follower(body.get("touser") instanceof String openid ? openid : null);
		checkMessage(body, MASS_TYPES, true);
		return obj("errcode", 0, "errmsg", "preview success", "msg_id", nextSerial++);
	}

	/** The msg_id of the body, which must name a mass message sent and not deleted. */
	private long massMessage(Req r) {
		long msgId = number(r.json().get("msg_id"));
		refuseIf(!massMessages.containsKey(msgId), 40035, "invalid parameter: no mass message with this msg_id");
		return msgId;
	}

	// ---- customer service

	private JSONObject addKf(Req r) {
		JSONObject body = r.json();
		String kfAccount = body.getString("kf_account");
		refuseIf(empty(kfAccount) || !kfAccount.contains("@"), 61452, "invalid kf_account: expected name@account");
		refuseIf(kfAccounts.containsKey(kfAccount), 61453, "kf_account exsited");
		refuseIf(empty(body.getString("nickname")), 61454, "invalid kf_nick length");
		kfAccounts.put(kfAccount, obj("kf_account", kfAccount, "kf_nick", body.getString("nickname"), "kf_id", String.valueOf(nextKfId++),
				"kf_headimgurl", ""));
		return ok();
	}

	private JSONObject updateKf(Req r) {
		JSONObject body = r.json();
		JSONObject kf = kfAccounts.get(String.valueOf(body.get("kf_account")));
		refuseIf(kf == null, 61452, "invalid kf_account");
		if (!empty(body.getString("nickname"))) {
			kf.put("kf_nick", body.getString("nickname"));
		}
		return ok();
	}

	private JSONObject customSend(Req r) {
		JSONObject body = r.json();
		follower(body.getString("touser"));
		// No check that the follower wrote to the account recently, which WeChat requires (within
		// 48 hours) before it delivers a customer service message.
		checkMessage(body, CUSTOM_TYPES, false);
		JSONObject service = child(body, "customservice");
		refuseIf(service != null && !kfAccounts.containsKey(String.valueOf(service.get("kf_account"))), 61452, "invalid kf_account");
		return ok();
	}

	// ---- template messages

	private JSONObject setIndustry(Req r) {
		JSONObject body = r.json();
		refuseIf(number(body.get("industry_id1")) < 1 || number(body.get("industry_id2")) < 1, 40035,
				"invalid parameter: industry_id1 and industry_id2");
		return ok();
	}

	private JSONObject addTemplate(Req r) {
		String shortId = r.json().getString("template_id_short");
		refuseIf(empty(shortId), 40035, "invalid parameter: template_id_short");
		return obj("errcode", 0, "errmsg", "ok", "template_id", templates.computeIfAbsent(shortId, k -> randomText(32, true)));
	}

	private JSONObject templateSend(Req r) {
		JSONObject body = r.json();
		refuseIf(!templates.containsValue(body.getString("template_id")), 40037, "invalid template_id");
		follower(body.getString("touser"));
		return obj("errcode", 0, "errmsg", "ok", "msgid", nextSerial++);
	}

	// ---- groups and users

	private Follower follower(String openid) {
		Follower follower = openid == null ? null : followers.get(openid);
		refuseIf(follower == null, 40003, "invalid openid");
		return follower;
	}

	/** The id of a known group, given as a number or a string. */
	private int group(Object id) {
		long n = number(id);
		refuseIf(n < 0 || n > Integer.MAX_VALUE || !groups.containsKey((int) n), 40050, "invalid group id");
		return (int) n;
	}

	private static String groupName(JSONObject group) {
		String name = group == null ? null : group.getString("name");
		refuseIf(empty(name), 40051, "invalid group name");
		refuseIf(name.length() > 30, 45017, "group name too long");
		return name;
	}

	private JSONObject createGroup(Req r) {
		String name = groupName(child(r.json(), "group"));
		refuseIf(groups.size() >= 100, 45018, "too many groups");
		int id = nextGroupId++;
		groups.put(id, name);
		return obj("group", obj("id", id, "name", name));
	}

	private JSONObject listGroups(Req r) {
		JSONArray list = new JSONArray();
		groups.forEach((id, name) -> list.add(obj("id", id, "name", name, "count",
				followers.values().stream().filter(f -> f.groupId == id).count())));
		return obj("groups", list);
	}

	/** The id of {"group":{"id":..}} in the body, a group made by the account (0, 1 and 2 are the system's). */
	private int ownGroup(JSONObject body) {
		JSONObject group = child(body, "group");
		int id = group(group == null ? null : group.get("id"));
		refuseIf(id < 100, 45016, "system group can not be changed");
		return id;
	}

	private JSONObject updateGroup(Req r) {
		JSONObject body = r.json();
		groups.put(ownGroup(body), groupName(child(body, "group")));
		return ok();
	}

	private JSONObject moveMember(Req r) {
		JSONObject body = r.json();
		follower(body.getString("openid")).groupId = group(body.get("to_groupid"));
		return ok();
	}

	private JSONObject moveMembers(Req r) {
		JSONObject body = r.json();
		Object list = body.get("openid_list");
		refuseIf(!(list instanceof JSONArray openids) || openids.isEmpty() || openids.size() > 50, 40032,
				"invalid openid list length: 1 to 50");
		int to = group(body.get("to_groupid"));
		((JSONArray) list).stream().map(openid -> follower(String.valueOf(openid))).toList().forEach(f -> f.groupId = to);
		return ok();
	}

	private JSONObject deleteGroup(Req r) {
		int id = ownGroup(r.json());
		groups.remove(id);
		followers.values().stream().filter(f -> f.groupId == id).forEach(f -> f.groupId = 0);
		return ok();
	}

	private JSONObject updateRemark(Req r) {
		JSONObject body = r.json();
		follower(body.getString("openid")).remark = Objects.toString(body.getString("remark"), "");
		return ok();
	}

	/** A follower's public profile, derived from its openid and its place in the follower list. */
	private JSONObject person(String openid, String lang) {
		Follower follower = follower(openid);
		String[] place = PLACES[(follower.index - 1) % PLACES.length];
		int at = "en".equals(lang) ? 3 : 0;
		return obj("openid", openid, "nickname", "用户" + follower.index, "sex", follower.index % 3, "province", place[at + 1], "city",
				place[at + 2], "country", place[at], "headimgurl", "http://thirdwx.qlogo.cn/mmopen/" + md5(openid) + "/132");
	}

	private JSONObject userInfo(Req r) {
		String lang = empty(r.q("lang")) ? "zh_CN" : r.q("lang");
		Follower follower = follower(r.q("openid"));
		JSONObject info = obj("subscribe", 1);
		info.putAll(person(r.q("openid"), lang));
		info.putAll(obj("language", lang, "subscribe_time", startSeconds - 86400L * follower.index, "remark", follower.remark, "groupid",
				follower.groupId));
		return info;
	}

	private JSONObject userList(Req r) {
		List<String> all = new ArrayList<>(followers.keySet());
		int from = 0;
		if (!empty(r.q("next_openid"))) {
			from = all.indexOf(r.q("next_openid")) + 1;
			refuseIf(from == 0, 40003, "invalid next_openid");
		}
		List<String> page = new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10000)));
		return obj("total", all.size(), "count", page.size(), "data", obj("openid", page), "next_openid",
				page.isEmpty() ? "" : page.get(page.size() - 1));
	}

	// ---- web OAuth

	/** The page a follower's browser opens; the follower is named by the extra query parameter openid. */
	private void authorize(HttpExchange exchange, Req r) throws IOException {
		try {
			refuseIf(!setting("appid").equals(r.q("appid")), 400, "appid is not the registered account's");
			refuseIf(empty(r.q("redirect_uri")), 400, "redirect_uri missing");
			refuseIf(!"code".equals(r.q("response_type")), 400, "response_type must be code");
			refuseIf(!Set.of("snsapi_base", "snsapi_userinfo").contains(r.q("scope")), 400, "scope must be snsapi_base or snsapi_userinfo");
			refuseIf(!followers.containsKey(r.q("openid")), 400, "name a follower with the query parameter openid");
		} catch (ApiError e) {
			send(exchange, 400, "text/html; charset=UTF-8", "<html><body><h1>400 Bad Request</h1><p>" + e.getMessage() + "</p></body></html>");
			return;
		}
		// The code is issued at once with no consent step; WeChat knows the user from the WeChat
		// client and, for snsapi_userinfo, asks the user to agree first.
		String code = randomText(24, true);
		oauthCodes.put(code, new Grant(r.q("openid"), r.q("scope"), now() + 300));
		String uri = r.q("redirect_uri");
		String fragment = uri.contains("#") ? uri.substring(uri.indexOf('#')) : "";
		uri = uri.substring(0, uri.length() - fragment.length());
		String state = r.q("state") == null ? "" : r.q("state");
		exchange.getResponseHeaders().set("Location",
				uri + (uri.contains("?") ? "&" : "?") + "code=" + code + "&state=" + URLEncoder.encode(state, UTF_8) + fragment);
		send(exchange, 302, "text/html; charset=UTF-8", "");
	}

	/** Looks a code or token up (taking it out when once is set); missing, unknown and expired answer the given codes. */
	private static Grant lookup(Map<String, Grant> grants, String key, boolean once, int missing, int unknown, int expired, String what) {
		refuseIf(empty(key), missing, what + " missing");
		Grant grant = once ? grants.remove(key) : grants.get(key);
		refuseIf(grant == null, unknown, "invalid " + what);
		refuseIf(grant.until() < now(), expired, what + " expired");
		return grant;
	}

	private JSONObject oauthToken(Req r) {
		checkApp(r, true);
		refuseIf(!"authorization_code".equals(r.q("grant_type")), 40002, "invalid grant_type");
		Grant code = lookup(oauthCodes, r.q("code"), true, 41008, 40029, 40029, "code");
		return issueOauthToken(code, null);
	}

	private JSONObject oauthRefresh(Req r) {
		checkApp(r, false);
		refuseIf(!"refresh_token".equals(r.q("grant_type")), 40002, "invalid grant_type");
		Grant grant = lookup(refreshTokens, r.q("refresh_token"), false, 41003, 40030, 42002, "refresh_token");
		return issueOauthToken(grant, r.q("refresh_token"));
	}

	private JSONObject issueOauthToken(Grant grant, String refreshToken) {
		String token = randomText(64, true);
		oauthTokens.put(token, new Grant(grant.openid(), grant.scope(), now() + TOKEN_SECONDS));
		if (refreshToken == null) {
			refreshToken = randomText(64, true);
			refreshTokens.put(refreshToken, new Grant(grant.openid(), grant.scope(), now() + 30 * 86400L));
		}
		return obj("access_token", token, "expires_in", TOKEN_SECONDS, "refresh_token", refreshToken, "openid", grant.openid(), "scope",
				grant.scope());
	}

	/** The grant of a valid OAuth access token whose openid matches the one asked about. */
	private Grant oauthGrant(Req r) {
		Grant grant = lookup(oauthTokens, r.q("access_token"), false, 41001, 40001, 42001, "access_token");
		refuseIf(!grant.openid().equals(r.q("openid")), 40003, "invalid openid");
		return grant;
	}

	private JSONObject oauthUserInfo(Req r) {
		Grant grant = oauthGrant(r);
		refuseIf(!"snsapi_userinfo".equals(grant.scope()), 48001, "api unauthorized: scope snsapi_base gives no user info");
		JSONObject info = person(grant.openid(), empty(r.q("lang")) ? "zh_CN" : r.q("lang"));
		info.put("privilege", new JSONArray());
		return info;
	}

	// ---- pay: takes orders and leaves them unpaid

	/** Checks an order as WeChat Pay does; a refusal of the request itself is return_code FAIL, of the order result_code FAIL. */
	private String unifiedOrder(String body) {
		Map<String, String> in = new TreeMap<>();
		try {
			try {
				xml(body).forEach((key, value) -> in.put(key, String.valueOf(value)));
			} catch (ApiError e) {
				throw fail(0, "XML格式错误");
			}
			PAY_REQUIRED.forEach(key -> refuseIf(empty(in.get(key)), 0, "缺少参数" + key));
			refuseIf(in.get("trade_type").equals("JSAPI") && empty(in.get("openid")), 0, "JSAPI支付必须传openid");
			refuseIf(!in.get("appid").equals(setting("appid")), 0, "appid不存在");
			refuseIf(!in.get("mch_id").equals(setting("mch_id")), 0, "商户号mch_id与appid不匹配");
			// The sign is always checked as MD5 and sign_type is ignored, whereas WeChat Pay also
			// checks HMAC-SHA256 signatures when sign_type names it.
			refuseIf(!in.get("sign").equals(paySign(in)), 0, "签名错误");
			refuseIf(number(in.get("total_fee")) < 1, 0, "total_fee参数格式错误");
			refuseIf(!TRADE_TYPES.contains(in.get("trade_type")), 0, "trade_type参数格式错误");
		} catch (ApiError e) {
			return payFail(e.getMessage());
		}
		Map<String, String> out = new LinkedHashMap<>();
		out.put("return_code", "SUCCESS");
		out.put("return_msg", "OK");
		out.put("appid", in.get("appid"));
		out.put("mch_id", in.get("mch_id"));
		if (!empty(in.get("device_info"))) {
			out.put("device_info", in.get("device_info"));
		}
		out.put("nonce_str", randomHex(16));
		Map<String, String> content = new TreeMap<>(in);
		content.keySet().removeAll(Set.of("nonce_str", "sign", "time_start"));
		Order order = orders.get(in.get("out_trade_no"));
		if (order != null && !order.content().equals(content)) {
			payRefused(out, "INVALID_REQUEST", "201 商户订单号重复");
		} else {
			if (order == null) {
				order = new Order(content, "wx" + now() + randomHex(12));
				orders.put(in.get("out_trade_no"), order);
			}
			out.put("result_code", "SUCCESS");
			out.put("trade_type", in.get("trade_type"));
			// Only prepay_id is returned for every trade type, whereas WeChat also returns
			// code_url for NATIVE orders.
			out.put("prepay_id", order.prepayId());
		}
		out.put("sign", paySign(out));
		return payXml(out);
	}

	private static void payRefused(Map<String, String> out, String code, String description) {
		out.put("result_code", "FAIL");
		out.put("err_code", code);
		out.put("err_code_des", description);
	}

	private static String payFail(String message) {
		Map<String, String> out = new LinkedHashMap<>();
		out.put("return_code", "FAIL");
		out.put("return_msg", message);
		return payXml(out);
	}

	private static String payXml(Map<String, String> fields) {
		StringBuilder xml = new StringBuilder("<xml>");
		fields.forEach((key, value) -> xml.append('<').append(key).append("><![CDATA[").append(value.replace("]]>", "]]]]><![CDATA[>"))
				.append("]]></").append(key).append('>'));
		return xml.append("</xml>").toString();
	}

	/** MD5 over the sorted "k=v" pairs of the non-empty fields but sign, then "&key=" and the pay key; upper-case hex. */
	private String paySign(Map<String, String> fields) {
		List<String> pairs = new ArrayList<>();
		fields.forEach((key, value) -> {
			if (!key.equals("sign") && value != null && !value.isEmpty()) {
				pairs.add(key + "=" + value);
			}
		});
		Collections.sort(pairs);
		return md5(String.join("&", pairs) + "&key=" + setting("wxPay_key")).toUpperCase();
	}

	// ---- helpers

	private String setting(String key) {
		return account.getProperty(key, "").trim();
	}

	private static long now() {
		return System.currentTimeMillis() / 1000L;
	}

	private static boolean empty(String text) {
		return text == null || text.isEmpty();
	}

	/** A whole number given as a number or a string, or -1. */
	private static long number(Object value) {
		try {
			return value == null ? -1 : Long.parseLong(String.valueOf(value).trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	private static JSONObject child(JSONObject parent, String key) {
		Object value = parent == null ? null : parent.get(key);
		return value instanceof JSONObject ? (JSONObject) value : null;
	}

	private static JSONObject obj(Object... keysAndValues) {
		JSONObject object = new JSONObject(true);
		for (int i = 0; i < keysAndValues.length; i += 2) {
			object.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return object;
	}

	private static JSONObject ok() {
		return error(0, "ok");
	}

	private static JSONObject error(int code, String message) {
		return obj("errcode", code, "errmsg", message);
	}

	private static ApiError fail(int code, String message) {
		return new ApiError(code, message);
	}

	private static void refuseIf(boolean condition, int code, String message) {
		if (condition) {
			throw fail(code, message);
		}
	}

	private byte[] randomBytes(int count) {
		byte[] data = new byte[count];
		random.nextBytes(data);
		return data;
	}

	/** Random text; URL-safe base64 for tokens and codes, plain base64 (with + / =) for tickets. */
	private String randomText(int bytes, boolean urlSafe) {
		return (urlSafe ? Base64.getUrlEncoder().withoutPadding() : Base64.getEncoder()).encodeToString(randomBytes(bytes));
	}

	private String randomHex(int bytes) {
		return hex(randomBytes(bytes));
	}

	private static String md5(String text) {
		try {
			return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8)));
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String hex(byte[] data) {
		StringBuilder hex = new StringBuilder();
		for (byte b : data) {
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}

	/** An XML document's root as JSON: nested elements become objects, repeated ones arrays, leaves their text. */
	private static JSONObject xml(String text) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			return element(factory.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(UTF_8))).getDocumentElement());
		} catch (Exception e) {
			throw fail(47001, "data format error: " + e.getMessage());
		}
	}

	private static JSONObject element(Element element) {
		JSONObject object = new JSONObject(true);
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				JSONObject inner = element((Element) node);
				Object value = inner.isEmpty() ? node.getTextContent() : inner;
				Object earlier = object.get(node.getNodeName());
				if (earlier instanceof JSONArray) {
					((JSONArray) earlier).add(value);
				} else {
					object.put(node.getNodeName(), earlier == null ? value : new JSONArray(new ArrayList<>(List.of(earlier, value))));
				}
			}
		}
		return object;
	}
}
