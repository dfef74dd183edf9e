// Stand-in for the app's backend (its hosts are .example placeholders): a small in-process HTTP server on 127.0.0.1.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the endpoints the app calls, whatever host the app names (the path decides), in the envelope
 * the app parses: {status, msg, model, ext}. Every answer is computed from the request and from what
 * earlier requests stored: users made at login, their coins, the app config, the events reported.
 * start() binds a free port and sets the system property luck.backend to its base URL.
 */
public class Backend {

    /** The app's request-body key (vch.qqf.common.utils.QfqAESUtil). */
    static final String KEY = "LuckAppBodyKey16";
    static final String IV = "LuckAppBodyIv016";

    final Map<String, JSONObject> usersByOpenId = new ConcurrentHashMap<>();
    final Map<String, JSONObject> usersByToken = new ConcurrentHashMap<>();
    final Map<String, JSONObject> appConfigs = new ConcurrentHashMap<>();
    final Map<String, Integer> events = new ConcurrentHashMap<>();
    /** The signing secret of each app id it knows: their requests must carry the right _sign. */
    public final Map<String, String> secrets = new ConcurrentHashMap<>();
    /** The paths whose request bodies came AES-encrypted. */
    public final java.util.Set<String> encrypted = ConcurrentHashMap.newKeySet();
    /** The method each path was last asked with. */
    public final Map<String, String> methods = new ConcurrentHashMap<>();
    private HttpServer server;

    interface Endpoint {
        JSONObject answer(Map<String, String> params, JSONObject envelope) throws JSONException;
    }

    private final Map<String, Endpoint> endpoints = new HashMap<>();

    public Backend() {
        endpoints.put("home/getappjsonconfig", this::appConfig);
        endpoints.put("v1/login", this::login);
        endpoints.put("v1/adconfig", this::adConfig);
        endpoints.put("v1/getuser", this::getUser);
        endpoints.put("v1/bindsharecode", this::bindShareCode);
        endpoints.put("home/optimizeevent", this::openEvent);
        // The SDK's coin and user API (RewardApiImpl): bind by the app's user id (else the device),
        // coins added or taken on the bound member.
        endpoints.put("v1/binduser", (params, envelope) -> {
            params.putIfAbsent("openId", params.getOrDefault("id", ""));
            params.putIfAbsent("androidid", params.getOrDefault("androidId", ""));
            return login(params, envelope);
        });
        endpoints.put("v1/reward", (params, envelope) -> coins(params, envelope, "state", 1));
        endpoints.put("v1/deduct", (params, envelope) -> coins(params, envelope, "state", -1));
        endpoints.put("v1/rewarddo", (params, envelope) -> coins(params, envelope, "id", 1));
        endpoints.put("v1/rewarddoubledo", (params, envelope) -> coins(params, envelope, "id", 1));
        endpoints.put("v1/rewardpreview", (params, envelope) -> {
            JSONArray list = new JSONArray();
            for (int i = 1; i <= Integer.parseInt(params.getOrDefault("count", "0")); i++) {
                list.put(new JSONObject().put("id", String.valueOf(i)).put("coin", i * 100));
            }
            return new JSONObject().put("list", list);
        });
    }

    /** Adds (sign 1) or takes (sign -1) the amount under key from the member's coins; none taken below zero. */
    private JSONObject coins(Map<String, String> params, JSONObject envelope, String key, int sign) throws JSONException {
        JSONObject user = user(params);
        int amount;
        try {
            amount = Integer.parseInt(params.getOrDefault(key, ""));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (user == null || amount <= 0) {
            envelope.put("status", 1).put("msg", user == null ? "not logged in" : "amount not valid");
            return null;
        }
        synchronized (user) {
            if (sign < 0 && user.getInt("coin") < amount) {
                envelope.put("status", 1).put("msg", "金币不足");
                return null;
            }
            addCoins(user, sign * amount);
        }
        return new JSONObject().put("coin", amount);
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend();
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend on " + System.getProperty("luck.backend"));
    }

    /** Binds 127.0.0.1 on port (0: a free one), points the app at it and returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.createContext("/files/", this::file);
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("luck.backend", base);
        return base;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("luck.backend");
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] out;
        int code = 200;
        try {
            Map<String, String> params = params(exchange);
            String secret = secrets.get(params.getOrDefault("_appid", ""));
            boolean badSign = secret != null && !sign(params, secret).equals(params.get("_sign"));
            params.put("_method", exchange.getRequestMethod());
            String path = exchange.getRequestURI().getPath().toLowerCase();
            methods.put(path, exchange.getRequestMethod());
            Endpoint endpoint = null;
            String matched = "";
            for (Map.Entry<String, Endpoint> e : endpoints.entrySet()) {
                // The longest key that ends the path answers (v2/home/x before home/x).
                if (path.endsWith("/" + e.getKey()) && e.getKey().length() > matched.length()) {
                    endpoint = e.getValue();
                    matched = e.getKey();
                }
            }
            JSONObject envelope = new JSONObject().put("status", 0).put("msg", "");
            if (endpoint == null) {
                code = 404;
                envelope.put("status", 404).put("msg", "no endpoint " + path);
            } else if (badSign) {
                envelope.put("status", 1).put("msg", "bad sign");
            } else {
                JSONObject model = endpoint.answer(params, envelope);
                envelope.put("model", model == null ? JSONObject.NULL : model);
                JSONObject user = usersByToken.get(params.getOrDefault("_token", ""));
                // The envelope always has its ext (the caller's state, or just the server's time without a user).
                envelope.put("ext", user != null ? ext(user) : new JSONObject()
                        .put("systime", String.valueOf(System.currentTimeMillis() / 1000))
                        .put("ts", String.valueOf(System.currentTimeMillis())));
            }
            out = envelope.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            code = 500;
            out = ("{\"status\":500,\"msg\":" + JSONObject.quote(String.valueOf(e)) + "}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    /** Query and body parameters; a body is JSON, form fields, or the app's AES-encrypted JSON. */
    Map<String, String> params(HttpExchange exchange) throws Exception {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, params);
        }
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        String body = bytes.toString("UTF-8").trim();
        if (body.isEmpty()) {
            return params;
        }
        if (!body.startsWith("{")) {
            try {
                body = decrypt(body);
                encrypted.add(exchange.getRequestURI().getPath().toLowerCase());
            } catch (Exception notEncrypted) {
                form(body, params);
                return params;
            }
        }
        JSONObject json = new JSONObject(body);
        for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            params.put(key, json.optString(key));
        }
        return params;
    }

    private static void form(String text, Map<String, String> params) {
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** The app's signature: MD5 (hex) of the values but _sign in key order, then the app's secret. */
    static String sign(Map<String, String> params, String secret) throws Exception {
        StringBuilder values = new StringBuilder();
        for (Map.Entry<String, String> e : new java.util.TreeMap<>(params).entrySet()) {
            if (!e.getKey().equals("_sign")) {
                values.append(e.getValue());
            }
        }
        byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest(values.append(secret).toString().getBytes());
        return String.format("%032x", new java.math.BigInteger(1, md5));
    }

    static String decrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    private static JSONObject ext(JSONObject user) throws JSONException {
        return new JSONObject().put("uid", user.getString("id")).put("token", user.getString("token"))
                .put("coin", user.getInt("coin")).put("cash", user.getInt("coin") / 10000.0).put("today", earnedToday(user))
                .put("systime", String.valueOf(System.currentTimeMillis() / 1000))
                .put("ts", String.valueOf(System.currentTimeMillis()));
    }

    private JSONObject user(Map<String, String> params) {
        JSONObject user = usersByToken.get(params.getOrDefault("_token", ""));
        return user != null ? user : usersByOpenId.get(params.getOrDefault("openId", params.getOrDefault("openid", "")));
    }

    /** The app JSON config of an appId: made on first ask, the same object on every later ask. */
    private JSONObject appConfig(Map<String, String> params, JSONObject envelope) throws JSONException {
        String appId = params.getOrDefault("appId", params.getOrDefault("_appid", ""));
        JSONObject config = appConfigs.get(appId);
        if (config == null) {
            // The main screen's tabs: each names the fragment it shows (a web tab also its page); both user
            // centres, the coin page (app.home) and the settings page (app.reward), are tabs of their own.
            String[][] tabs = {
                    {"walk", "走路", "ui.walk.statistics.WalkStatisticsFragment", ""},
                    {"week", "周报", "ui.walk.statistics.OneWeekStatisticsFragment", ""},
                    {"bill", "记账", "app.statistics.StatisticsFragment", ""},
                    {"luck", "翻牌", "luck.card.LuckCardFragment", ""},
                    {"bomb", "踩炸弹", "app.tordatra.TordaTraFragment", ""},
                    {"habit", "习惯", "app.habit.HabitFragment", ""},
                    {"weight", "体重", "app.weight.WeightFragment", ""},
                    {"web", "福利", "app.web.JsWebFragment", "https://live3.example/raise/home"},
                    {"coin", "金币", "app.home.UserCenterFragment", ""},
                    {"setting", "我的", "app.reward.UserCenterFragment", ""},
                    {"exercise", "运动", "vch.qqf.luck.review.walk.exercise.ExerciseFragment", ""}};
            JSONArray modules = new JSONArray();
            for (int i = 0; i < tabs.length; i++) {
                modules.put(new JSONObject().put("id", i + 1).put("name", tabs[i][0]).put("title", tabs[i][1])
                        .put("fragment", tabs[i][2]).put("url", tabs[i][3])
                        .put("normalColor", "#999999").put("selectedColor", "#E65A1E").put("useIconTint", true)
                        .put("needsReward", i == 0));
            }
            config = new JSONObject().put("appId", appId).put("modules", modules).put("defaultIndex", 0)
                    .put("floatEntrance", "receivecash")
                    .put("onSwitch", true).put("isGuide", true).put("showFloatPacket", true)
                    .put("openSplash2", false).put("tabClickInterval", 500);
            appConfigs.put(appId, config);
        }
        return config;
    }

    /**
     * The ad config (the ad service's answer, plain): every ad type on CSJ by default, with the ad
     * codes the app asks for through the GroMore (csj_un) or TopOn (top_un) aggregators routed there
     * by position. Ad unit ids are made from the channel and the type.
     */
    private JSONObject adConfig(Map<String, String> params, JSONObject envelope) throws JSONException {
        String[] types = {"feed", "splash", "banner", "interaction", "reward", "fullscreen", "interactionfull"};
        JSONArray platforms = new JSONArray();
        for (String channel : new String[]{"csj", "csj_un", "top_un", "official"}) {
            JSONObject platform = new JSONObject().put("channel", channel).put("id", channel + "_app");
            for (String type : types) {
                // Two units a type: the app takes them in turn, request by request.
                platform.put(type, channel + "_" + type + "_1," + channel + "_" + type + "_2");
                // CSJ's banner and interaction ads are express ads only.
                platform.put(type + "RenderType", channel.equals("csj") && (type.equals("banner") || type.equals("interaction")) ? 1 : 0);
            }
            platforms.put(platform);
        }
        JSONArray priority = new JSONArray();
        for (int type : new int[]{0, 1, 2, 3, 4, 5, 7}) {
            priority.put(new JSONObject().put("type", type).put("csj", 10));
        }
        JSONArray positions = new JSONArray()
                .put(new JSONObject().put("code", "np_reward").put("type", 4).put("csj_unEnable", 1).put("csj_un", "csj_un_np_reward"))
                .put(new JSONObject().put("code", "np_award_feed").put("type", 0).put("csj_unEnable", 1).put("csj_un", "csj_un_np_award_feed"))
                .put(new JSONObject().put("code", "checkin_multiple_feed").put("type", 0).put("top_unEnable", 1).put("top_un", "top_un_checkin_feed"))
                .put(new JSONObject().put("code", "after_splash_interaction").put("type", 3).put("top_unEnable", 1).put("top_un", "top_un_after_splash"))
                .put(new JSONObject().put("code", "splash2").put("type", 1).put("csj_unEnable", 1).put("csj_un", "csj_un_splash2"))
                .put(new JSONObject().put("code", "splash2_backup").put("type", 1).put("top_unEnable", 1).put("top_un", "top_un_splash2_backup").put("csj", "csj_splash2_backup"))
                .put(new JSONObject().put("code", "double_reward_video").put("type", 4).put("top_unEnable", 1).put("top_un", "top_un_double_reward"))
                .put(new JSONObject().put("code", "np_fullscreen").put("type", 5).put("csj_unEnable", 1).put("csj_un", "csj_un_np_fullscreen"))
                .put(new JSONObject().put("code", "home_tempo_fullscreen").put("type", 5).put("top_unEnable", 1).put("top_un", "top_un_home_tempo"))
                .put(new JSONObject().put("code", "after_guide_interaction").put("type", 3).put("csj_unEnable", 1).put("csj_un", "csj_un_after_guide"))
                .put(new JSONObject().put("code", "banner_gm").put("type", 2).put("csj_unEnable", 1).put("csj_un", "csj_un_banner_gm"))
                .put(new JSONObject().put("code", "ks_reward").put("type", 4).put("ks", "5100001").put("priority2020", new JSONObject().put("ks", 10)));
        // The codes the operator serves its own H5 ads on (postH5Ad) go to the official channel.
        for (String code : h5Ads.keySet()) {
            positions.put(new JSONObject().put("code", code).put("official", "official_" + code)
                    .put("priority2020", new JSONObject().put("official", 10)));
        }
        // Each position's originality styles, by channel: none is drawn (every probability 0).
        for (int i = 0; i < positions.length(); i++) {
            positions.getJSONObject(i).put("originalities", new JSONObject());
        }
        // The operator's template (adTemplate), with the app's WeChat app id, made from the app id, unless it names one.
        String appId = params.getOrDefault("_appid", params.getOrDefault("appId", ""));
        JSONObject template = new JSONObject(adTemplate.toString());
        if (!template.has("weChatAppID")) {
            template.put("weChatAppID", String.format("wx%016x", appId.hashCode() * 2654435761L));
        }
        return new JSONObject().put("adTurn", adTurn).put("turn", 1).put("adPopConfirm", 0).put("aid", appId)
                .put("platform", platforms).put("priority", priority).put("position", positions)
                .put("template", template);
    }

    /** The ad config's ad switch: 0 turns the app's ads off. */
    public volatile int adTurn = 1;

    /** Sign-in: the user of this openid (a device id stands in when there is none), made on first login. */
    private JSONObject login(Map<String, String> params, JSONObject envelope) throws JSONException {
        String openId = params.getOrDefault("openId", params.getOrDefault("openid", ""));
        if (openId.isEmpty()) {
            openId = "device-" + params.getOrDefault("androidid", params.getOrDefault("_imei2", "anonymous"));
        }
        JSONObject user = usersByOpenId.get(openId);
        if (user == null) {
            int number = usersByOpenId.size() + 1;
            user = new JSONObject().put("id", String.valueOf(10000 + number)).put("openId", openId)
                    .put("nickname", "user" + number).put("icon", "").put("isNewMember", true)
                    .put("alipay", 0).put("wechat", openId.startsWith("device-") ? 0 : 1)
                    .put("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()))
                    .put("inviteCode", Integer.toString(number * 7919 + 100000, 36).toUpperCase()).put("shareCode", "")
                    .put("token", UUID.randomUUID().toString().replace("-", "")).put("coin", 0);
            usersByOpenId.put(openId, user);
            usersByToken.put(user.getString("token"), user);
        }
        params.put("_token", user.getString("token"));
        return user;
    }

    private JSONObject getUser(Map<String, String> params, JSONObject envelope) throws JSONException {
        JSONObject user = user(params);
        if (user == null) {
            envelope.put("status", 1).put("msg", "not logged in");
        }
        return user;
    }

    /**
     * Binds an inviter's code (its inviteCode) once, as the user's shareCode; the inviter's coins grow by
     * the invite reward.
     */
    private JSONObject bindShareCode(Map<String, String> params, JSONObject envelope) throws JSONException {
        JSONObject user = user(params);
        String code = params.getOrDefault("shareCode", "");
        JSONObject inviter = null;
        for (JSONObject other : usersByOpenId.values()) {
            if (code.equalsIgnoreCase(other.getString("inviteCode"))) {
                inviter = other;
            }
        }
        if (user == null || inviter == null || inviter == user || user.has("inviter")) {
            envelope.put("status", 1).put("msg", user == null ? "not logged in" : "share code not valid");
            return null;
        }
        user.put("inviter", inviter.getString("id")).put("shareCode", inviter.getString("inviteCode"));
        synchronized (inviter) {
            addCoins(inviter, 1000);
        }
        return new JSONObject().put("inviter", inviter.getString("id"));
    }

    /** Open events (open_record, open_match, ...): counted per id, the count answered back. */
    private JSONObject openEvent(Map<String, String> params, JSONObject envelope) throws JSONException {
        String id = params.getOrDefault("id", "");
        int count = events.merge(id, 1, Integer::sum);
        return new JSONObject().put("id", id).put("count", count).put("tracecode", params.getOrDefault("tracecode", ""));
    }

    // ---- Rewards, user and config (user centre, check-in, newcomer award, withdrawals, charging reward, update,
    // remote config, chips). State lives on the user object: coin, newcomerAwarded, checkinDays, lastCheckin,
    // withdrawn (coin option -> times), chargeWelcomeDay, chargeCode, chips.

    /** The coins of each check-in day of a streak, and the newcomer award. */
    static final int[] CHECKIN_COINS = {100, 150, 200, 300, 400, 500, 1000};
    static final int NEWCOMER_COINS = 3000;
    static final int CHARGE_COINS = 100;
    static final int CHIP_COINS = 50;
    /** The energy each drawn chip stands for. */
    static final int CHIP_ENERGY = 10;
    /** Withdraw options: coins (10000 to the yuan) and how often each may be taken. */
    static final int[][] WITHDRAW_OPTIONS = {{3000, 1}, {10000, 3}, {50000, 10}};
    /** How long a served app config stays valid in the app (its expiredAt), in ms. */
    public volatile long configTtlMillis = 12 * 3600 * 1000L;
    /** The newest release the update check offers: version, apk, content, must (unset: none). */
    public volatile JSONObject latestRelease;
    /** The remote config's cash-out switch (isNativeWithdraw): true the app's wallet, false the web cash-out. */
    public volatile boolean nativeWithdraw = true;
    /** How often the remote config was asked for. */
    public final java.util.concurrent.atomic.AtomicInteger configAsks = new java.util.concurrent.atomic.AtomicInteger();

    {
        // The app's remote config (app.config2.AppConfigManager) asks the V2 host.
        endpoints.put("v2/home/getappjsonconfig", (params, envelope) -> {
            configAsks.incrementAndGet();
            return remoteConfig(appConfig(params, envelope));
        });
        endpoints.put("blank", (params, envelope) -> { loggedIn(params, envelope); return null; });
        endpoints.put("withdraw/withdrawlist", this::withdrawList);
        endpoints.put("withdraw/withdrawlist2", this::withdrawList);
        endpoints.put("withdraw/withdraw", this::withdraw);
        endpoints.put("withdraw/isbindwechat", (params, envelope) -> {
            JSONObject user = loggedIn(params, envelope);
            return user == null ? null : new JSONObject().put("wechat", user.getInt("wechat"));
        });
        endpoints.put("home/getcheckinsetting", this::checkinSetting);
        endpoints.put("home/dofirst", this::newcomerAward);
        endpoints.put("home/checkin", this::checkin);
        endpoints.put("hong-bao-withdraw/is-award", this::isAward);
        endpoints.put("hong-bao-withdraw/alipay-entrance", (params, envelope) -> {
            JSONObject user = loggedIn(params, envelope);
            return user == null ? null : new JSONObject().put("show", user.getInt("alipay") == 1 ? 0 : 1);
        });
        endpoints.put("charge/home", this::chargeHome);
        endpoints.put("charge/welcome", this::chargeWelcome);
        endpoints.put("charge/multipledo", this::chargeMultiple);
        endpoints.put("home/checkupdate", this::checkUpdate);
        endpoints.put("chips/draw", this::drawChip);
        endpoints.put("chips/energy", (params, envelope) -> {
            JSONObject user = loggedIn(params, envelope);
            return user == null ? null : new JSONObject().put("energy", user.optInt("chips") * CHIP_ENERGY);
        });
    }

    private JSONObject loggedIn(Map<String, String> params, JSONObject envelope) throws JSONException {
        JSONObject user = user(params);
        if (user == null) {
            envelope.put("status", 1).put("msg", "not logged in");
        }
        return user;
    }

    private static String today() {
        return java.time.LocalDate.now().toString();
    }

    /** Adds the coins (negative: takes them); what is added counts to the day's earnings (ext's today). */
    private static void addCoins(JSONObject user, int coins) throws JSONException {
        user.put("coin", user.getInt("coin") + coins);
        if (coins > 0) {
            user.put("earned", earnedToday(user) + coins).put("earnedOn", today());
        }
    }

    private static int earnedToday(JSONObject user) {
        return today().equals(user.optString("earnedOn")) ? user.optInt("earned") : 0;
    }

    /** The app config with the remote-config switches the reward screens read, and when it expires. */
    private JSONObject remoteConfig(JSONObject config) throws JSONException {
        synchronized (config) {
            if (!config.has("autoShowWithdrawDialog")) {
                config.put("autoShowWithdrawDialog", true)
                        .put("showInteractionAfterSplash", false).put("calendarDeeplink", "");
            }
            return new JSONObject(config.toString()).put("isNativeWithdraw", nativeWithdraw)
                    .put("expiredAt", System.currentTimeMillis() + configTtlMillis);
        }
    }

    private JSONObject withdrawList(Map<String, String> params, JSONObject envelope) throws JSONException {
        JSONObject user = loggedIn(params, envelope);
        if (user == null) {
            return null;
        }
        JSONObject withdrawn = user.optJSONObject("withdrawn");
        JSONArray list = new JSONArray();
        for (int[] option : WITHDRAW_OPTIONS) {
            int used = withdrawn == null ? 0 : withdrawn.optInt(String.valueOf(option[0]));
            list.put(new JSONObject().put("coin", option[0]).put("remain", option[1] - used)
                    .put("drawtypesupport", new JSONObject().put("weixin", true).put("zhifubao", false)));
        }
        return new JSONObject().put("wechat", user.getInt("wechat"))
                .put("bind", new JSONObject().put("wechat", user.getInt("wechat")).put("alipay", user.getInt("alipay")))
                .put("list", list);
    }

    /** Takes the coins of one withdraw option, while the option is open and the coins suffice. */
    private JSONObject withdraw(Map<String, String> params, JSONObject envelope) throws JSONException {
        JSONObject user = loggedIn(params, envelope);
        if (user == null) {
            return null;
        }
        int coin = Integer.parseInt(params.getOrDefault("coin", "0"));
        synchronized (user) {
            JSONObject withdrawn = user.optJSONObject("withdrawn");
            if (withdrawn == null) {
                user.put("withdrawn", withdrawn = new JSONObject());
            }
            int limit = 0;
            for (int[] option : WITHDRAW_OPTIONS) {
                if (option[0] == coin) {
                    limit = option[1];
                }
            }
            String key = String.valueOf(coin);
            if (withdrawn.optInt(key) >= limit) {
                envelope.put("status", 1).put("msg", limit == 0 ? "没有这个提现档位" : "该档位的提现次数已用完");
                return null;
            }
            if (user.getInt("coin") < coin) {
                envelope.put("status", 1).put("msg", "金币不足");
                return null;
            }
            addCoins(user, -coin);
            withdrawn.put(key, withdrawn.optInt(key) + 1);
        }
        return new JSONObject().put("coin", coin).put("balance", user.getInt("coin"));
    }

    private static int checkinStreak(JSONObject user) {
        String last = user.optString("lastCheckin");
        String yesterday = java.time.LocalDate.now().minusDays(1).toString();
        return last.equals(today()) || last.equals(yesterday) ? user.optInt("checkinDays") : 0;
    }

    private JSONObject checkinSetting(Map<String, String> params, JSONObject envelope) throws JSONException {
        JSONObject user = loggedIn(params, envelope);
        if (user == null) {
            return null;
        }
        boolean checkedToday = today().equals(user.optString("lastCheckin"));
        JSONArray coins = new JSONArray();
        for (int c : CHECKIN_COINS) {
            coins.put(c);
        }
        return new JSONObject().put("firstStatus", user.optBoolean("newcomerAwarded") ? 0 : 1)
                .put("firstReward", NEWCOMER_COINS).put("firstTitle", "新人红包").put("countdown", 3)
                .put("isNpCloseBtn", true).put("checkinIsOpen", true).put("checkinRemain", checkedToday ? 0 : 1)
                .put("checkinKeepDays", checkinStreak(user) % CHECKIN_COINS.length).put("checkinCoinList", coins)
                .put("checkinCountdown", 0).put("isAutoEjectWindow", false).put("ischeckin", checkedToday);
    }

    /** The newcomer award: once per user. */
    private JSONObject newcomerAward(Map<String, String> params, JSONObject envelope) throws JSONException {
        JSONObject user = loggedIn(params, envelope);
        if (user == null) {
            return null;
        }
        synchronized (user) {
            if (user.optBoolean("newcomerAwarded")) {
                envelope.put("status", 1).put("msg", "新人奖励已领取");
                return null;
            }
            user.put("newcomerAwarded", true).put("isNewMember", false);
            addCoins(user, NEWCOMER_COINS);
        }
        return new JSONObject().put("coin", NEWCOMER_COINS);
    }

    /** Today's check-in: once a day; the coins grow with the streak of days. */
    private JSONObject checkin(Map<String, String> params, JSONObject envelope) throws JSONException {
        JSONObject user = loggedIn(params, envelope);
        if (user == null) {
            return null;
        }
        int coins;
        synchronized (user) {
            if (today().equals(user.optString("lastCheckin"))) {
                envelope.put("status", 1).put("msg", "今天已经签到过了");
                return null;
            }
            int streak = checkinStreak(user);
            coins = CHECKIN_COINS[streak % CHECKIN_COINS.length];
            user.put("checkinDays", streak + 1).put("lastCheckin", today());
            addCoins(user, coins);
        }
        return new JSONObject().put("coin", coins).put("checkinDays", user.getInt("checkinDays"));
    }

    private JSONObject isAward(Map<String, String> params, JSONObject envelope) throws JSONException {
        JSONObject user = loggedIn(params, envelope);
        if (user == null) {
            return null;
        }
        return new JSONObject().put("hasFirstAward", user.optBoolean("newcomerAwarded"))
                .put("hasSignAward", today().equals(user.optString("lastCheckin"))).put("isSupportSign", true);
    }

    private JSONObject chargeHome(Map<String, String> params, JSONObject envelope) throws JSONException {
        JSONObject user = loggedIn(params, envelope);
        return user == null ? null : new JSONObject().put("welcome", today().equals(user.optString("chargeWelcomeDay")) ? 0 : 1);
    }

    /** The charging reward of the day: its coins, and a code that doubles them once (charge/multipledo). */
    private JSONObject chargeWelcome(Map<String, String> params, JSONObject envelope) throws JSONException {
        JSONObject user = loggedIn(params, envelope);
        if (user == null) {
            return null;
        }
        String code = UUID.randomUUID().toString();
        synchronized (user) {
            if (today().equals(user.optString("chargeWelcomeDay"))) {
                envelope.put("status", 1).put("msg", "今天的充电奖励已领取");
                return null;
            }
            user.put("chargeWelcomeDay", today()).put("chargeCode", code);
            addCoins(user, CHARGE_COINS);
        }
        return new JSONObject().put("title", "充电奖励").put("label", "charge_welcome_feed").put("size", CHARGE_COINS)
                .put("detail", new JSONObject().put("note", code).put("rank", 2)
                        .put("sample", new JSONObject().put("tag", "charge_double_reward")));
    }

    private JSONObject chargeMultiple(Map<String, String> params, JSONObject envelope) throws JSONException {
        JSONObject user = loggedIn(params, envelope);
        if (user == null) {
            return null;
        }
        synchronized (user) {
            String code = params.getOrDefault("code", "");
            if (code.isEmpty() || !code.equals(user.optString("chargeCode"))) {
                envelope.put("status", 1).put("msg", "奖励已翻倍或已失效");
                return null;
            }
            user.remove("chargeCode");
            addCoins(user, CHARGE_COINS);
        }
        return new JSONObject().put("coin", CHARGE_COINS);
    }

    /** A chip draw: one chip more for the user, and a few coins. */
    private JSONObject drawChip(Map<String, String> params, JSONObject envelope) throws JSONException {
        JSONObject user = loggedIn(params, envelope);
        if (user == null) {
            return null;
        }
        synchronized (user) {
            user.put("chips", user.optInt("chips") + 1);
            addCoins(user, CHIP_COINS);
        }
        return new JSONObject().put("chips", user.getInt("chips")).put("coin", CHIP_COINS)
                .put("token", params.getOrDefault("token", ""));
    }

    /** The newest release, when it is newer than the version the app reports; else no model. */
    private JSONObject checkUpdate(Map<String, String> params, JSONObject envelope) throws JSONException {
        JSONObject release = latestRelease;
        if (release == null || compareVersions(release.getString("version"), params.getOrDefault("version", "0")) <= 0) {
            return null;
        }
        return new JSONObject(release.toString()).put("ignore", 0);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
    // ---- end of rewards, user and config

    // ---- App-off notice (Home/AppOffNoticeWeb): the page an app shows while its promotion is paused. ----
    /** Notices by appId ("" for every app), as the operator posts them: {url, forceClose}. */
    public final Map<String, JSONObject> offNotices = new ConcurrentHashMap<>();

    {
        endpoints.put("home/appoffnoticeweb", this::appOffNotice);
    }

    /** Posts (or, with a null url, takes back) the notice of an app. */
    public void postOffNotice(String appId, String url, boolean forceClose) throws JSONException {
        if (url == null) {
            offNotices.remove(appId);
        } else {
            offNotices.put(appId, new JSONObject().put("url", url).put("forceClose", forceClose));
        }
    }

    /** The notice of the asking app, else the one for every app; no notice: a null model. */
    private JSONObject appOffNotice(Map<String, String> params, JSONObject envelope) {
        String appId = params.getOrDefault("_appid", params.getOrDefault("appId", ""));
        JSONObject notice = offNotices.get(appId);
        return notice != null ? notice : offNotices.get("");
    }

    // ---- The operator's own H5 ads (Ads/List): the creatives of an ad code, for its reward video, splash and feed.
    /** Creatives by ad code, as the operator posts them: {content (Base64 of the page), type, width, height}. */
    public final Map<String, java.util.List<JSONObject>> h5Ads = new ConcurrentHashMap<>();
    /** How often each ad code's creatives were asked for. */
    public final Map<String, Integer> h5AdRequests = new ConcurrentHashMap<>();

    {
        endpoints.put("ads/list", this::h5AdList);
    }

    /** Adds a creative (the ad page's HTML and its size) to an ad code; the ad config routes the code to it. */
    public void postH5Ad(String code, String html, int width, int height) throws JSONException {
        h5Ads.computeIfAbsent(code, c -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(new JSONObject()
                .put("content", Base64.getEncoder().encodeToString(html.getBytes(StandardCharsets.UTF_8)))
                .put("type", 1).put("width", width).put("height", height));
    }

    /** The creatives of the official unit codeId ("official_" + code) of the official app; each request begins with the next. */
    private JSONObject h5AdList(Map<String, String> params, JSONObject envelope) throws JSONException {
        String codeId = params.getOrDefault("codeId", "");
        java.util.List<JSONObject> ads = codeId.startsWith("official_") ? h5Ads.get(codeId.substring(9)) : null;
        if (!"official_app".equals(params.get("appId")) || ads == null || ads.isEmpty()) {
            envelope.put("status", 1).put("msg", ads == null ? "no ads for " + codeId : "unknown appId");
            return new JSONObject().put("adsList", new JSONArray());
        }
        int turn = h5AdRequests.merge(codeId.substring(9), 1, Integer::sum) - 1;
        JSONArray list = new JSONArray();
        for (int i = 0; i < ads.size(); i++) {
            list.put(ads.get((turn + i) % ads.size()));
        }
        return new JSONObject().put("adsList", list);
    }

    // ---- Tracking and risk (Sensors events, event reports, device security, ad-risk reports) and the file downloads.
    /** Sensors events received, by event name: each entry the event's properties. */
    public final Map<String, java.util.List<JSONObject>> tracked = new ConcurrentHashMap<>();
    /** Process visits counted by the heartbeat uploads (appProcessVisitor counts summed). */
    public final java.util.concurrent.atomic.AtomicInteger visits = new java.util.concurrent.atomic.AtomicInteger();
    /** Sensors profile properties, by distinct id. */
    public final Map<String, JSONObject> sensorsProperties = new ConcurrentHashMap<>();
    /** Device security info and tokens posted; risk reports and risk days, by device key. */
    public final Map<String, JSONObject> devices = new ConcurrentHashMap<>();
    public final Map<String, java.util.List<JSONObject>> riskReports = new ConcurrentHashMap<>();
    public final Map<String, java.util.Set<String>> riskDays = new ConcurrentHashMap<>();
    /** Files served under /files/ (an APK a guide or page offers), and how often each was fetched. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final Map<String, Integer> downloads = new ConcurrentHashMap<>();
    /** The ad config's template as the operator sets it: riskIndicator (the ad-risk rules), download (the guide apps). */
    public volatile JSONObject adTemplate = new JSONObject();
    /** How many times a device token may be checked (-1: no cap). */
    public volatile int defenceCheckTimes = -1;

    {
        endpoints.put("sensorsdata/track", this::track);
        endpoints.put("v1/eventreport", this::track);
        endpoints.put("v1/savesensorsproperties", (params, envelope) -> {
            JSONObject props = new JSONObject(params);
            sensorsProperties.put(params.getOrDefault("distinctId", ""), props);
            return new JSONObject().put("distinctId", params.getOrDefault("distinctId", ""));
        });
        endpoints.put("v1/jbhuowa", (params, envelope) -> {
            devices.put(deviceKey(params), new JSONObject(params));
            return new JSONObject().put("device_key", deviceKey(params));
        });
        endpoints.put("v1/defencebrushconfig", this::defenceConfig);
        endpoints.put("v1/defencebrushisrisk", this::defenceIsRisk);
        endpoints.put("v1/riskdevicecollect", this::riskCollect);
        endpoints.put("v1/riskdevicedaysadd", (params, envelope) -> riskDays(params, true));
        endpoints.put("v1/riskdevicedayscheck", (params, envelope) -> riskDays(params, false));
        endpoints.put("v1/riskdevicecheck", (params, envelope) ->
                new JSONObject().put("hasRisk", riskReports.containsKey(deviceKey(params))));
    }

    private static String deviceKey(Map<String, String> params) {
        return params.getOrDefault("device_key", params.getOrDefault("_token", ""));
    }

    /**
     * A Sensors event or an event report (an ad action: under its actionId): its properties (Base64 JSON in
     * _sensorData) with the report's own fields, stored under its name.
     */
    private JSONObject track(Map<String, String> params, JSONObject envelope) throws JSONException {
        String name = params.containsKey("eventName") ? params.get("eventName") : params.getOrDefault("actionId", "");
        String data = params.get("_sensorData");
        JSONObject props = data == null ? new JSONObject(params.getOrDefault("sensorData", "{}"))
                : new JSONObject(new String(Base64.getMimeDecoder().decode(data), StandardCharsets.UTF_8));
        for (Map.Entry<String, String> field : params.entrySet()) {
            if (!field.getKey().startsWith("_") && !props.has(field.getKey())) {
                props.put(field.getKey(), field.getValue());
            }
        }
        java.util.List<JSONObject> list = tracked.computeIfAbsent(name, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
        list.add(props);
        if ("appProcessVisitor".equals(name)) {
            visits.addAndGet(props.optInt("count"));
        }
        return new JSONObject().put("eventName", name).put("received", list.size()).put("visits", visits.get());
    }

    /** The device's security info: kept; the token check is asked for while the device shows a risk sign. */
    private JSONObject defenceConfig(Map<String, String> params, JSONObject envelope) throws JSONException {
        JSONObject info = new JSONObject(params.getOrDefault("ext", "{}"));
        devices.put(deviceKey(params), info);
        boolean risky = info.optBoolean("isRoot") || info.optBoolean("isHook") || info.optBoolean("isSimulator")
                || info.optBoolean("runInXposed") || info.optBoolean("isUsbDebug") || info.optBoolean("isVpn");
        return new JSONObject().put("isImplement", risky).put("checkTime", defenceCheckTimes);
    }

    /** The device token: kept with the device; the risk check is to run when its security info shows a sign. */
    private JSONObject defenceIsRisk(Map<String, String> params, JSONObject envelope) throws JSONException {
        JSONObject info = devices.computeIfAbsent(deviceKey(params), k -> new JSONObject());
        info.put("deviceToken", params.getOrDefault("deviceToken", ""));
        int checks = info.optInt("tokenChecks") + 1;
        info.put("tokenChecks", checks);
        return new JSONObject().put("isImplement", info.optBoolean("isRoot") || info.optBoolean("isHook")
                || info.optBoolean("isSimulator") || info.optBoolean("runInXposed")).put("checks", checks);
    }

    /** A risk report of a device: stored; from now on the device checks as risky. */
    private JSONObject riskCollect(Map<String, String> params, JSONObject envelope) throws JSONException {
        // The report is in the list before the device shows among the reported ones.
        java.util.List<JSONObject> list = riskReports.compute(deviceKey(params), (k, reports) -> {
            java.util.List<JSONObject> all = reports == null ? new java.util.concurrent.CopyOnWriteArrayList<>() : reports;
            all.add(new JSONObject(params));
            return all;
        });
        return new JSONObject().put("device_key", deviceKey(params)).put("reports", list.size());
    }

    /** The days on which a device was reported risky: today added (add), and the count with the last day's time. */
    private JSONObject riskDays(Map<String, String> params, boolean add) throws JSONException {
        java.util.Set<String> days = riskDays.computeIfAbsent(deviceKey(params), k -> ConcurrentHashMap.newKeySet());
        if (add) {
            days.add(java.time.LocalDate.now().toString());
        }
        long updateTime = days.contains(java.time.LocalDate.now().toString()) ? System.currentTimeMillis() : 0;
        return new JSONObject().put("days", days.size()).put("updateTime", updateTime);
    }

    /** GET /files/<name>: the bytes published under that name (404 when none). */
    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        byte[] bytes = files.get(name);
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        downloads.merge(name, 1, Integer::sum);
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    // ---- The app's own features: bills (api/live/*) and the blind-box lottery (api/duo-bao/*). ----

    /** Bills per user id ("" before login): {livestatisticsenum, type, money, createTime, date}. */
    final Map<String, java.util.List<JSONObject>> bills = new ConcurrentHashMap<>();
    /** Lottery codes drawn, per user id and product id. */
    final Map<String, String> lotteryCodes = new ConcurrentHashMap<>();
    final java.util.Set<String> newMemberAwards = ConcurrentHashMap.newKeySet();
    static final String[] PRODUCTS = {"蓝牙耳机", "保温杯", "充电宝", "电动牙刷", "零食大礼包", "雨伞", "数据线", "手机支架",
            "抽纸一箱", "洗衣液", "运动水杯", "护手霜"};

    {
        endpoints.put("api/live/add", this::addBill);
        endpoints.put("api/live/percent", this::billPercent);
        endpoints.put("api/duo-bao/index", this::lotteryIndex);
        endpoints.put("api/duo-bao/lottery-yards", this::lotteryYards);
        endpoints.put("api/duo-bao/new-member-award", this::newMemberAward);
    }

    private String owner(Map<String, String> params) throws JSONException {
        JSONObject user = user(params);
        return user == null ? "" : user.getString("id");
    }

    /** Saves a bill of expense (0) or income (1) of a category; the money must be a positive amount. */
    private JSONObject addBill(Map<String, String> params, JSONObject envelope) throws JSONException {
        double money;
        try {
            money = Double.parseDouble(params.getOrDefault("money", ""));
        } catch (NumberFormatException e) {
            money = 0;
        }
        String type = params.getOrDefault("type", "");
        if (money <= 0 || type.isEmpty()) {
            envelope.put("status", 1).put("msg", "账单金额或分类不对");
            return null;
        }
        java.util.Date now = new java.util.Date();
        JSONObject bill = new JSONObject().put("livestatisticsenum", "1".equals(params.get("livestatisticsenum")) ? 1 : 0)
                .put("type", type).put("money", money)
                .put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now))
                .put("date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(now));
        bills.computeIfAbsent(owner(params), k -> java.util.Collections.synchronizedList(new java.util.ArrayList<>())).add(bill);
        return bill;
    }

    /** The user's expense (0) or income (1) total, and per category its sum and share of the total. */
    private JSONObject billPercent(Map<String, String> params, JSONObject envelope) throws JSONException {
        int kind = "1".equals(params.get("livestatisticsenum")) ? 1 : 0;
        Map<String, JSONObject> byType = new java.util.LinkedHashMap<>();
        double total = 0;
        for (JSONObject bill : new java.util.ArrayList<>(bills.getOrDefault(owner(params), java.util.List.of()))) {
            if (bill.getInt("livestatisticsenum") != kind) {
                continue;
            }
            total += bill.getDouble("money");
            JSONObject row = byType.computeIfAbsent(bill.getString("type"), k -> new JSONObject());
            row.put("type", bill.getString("type")).put("money", row.optDouble("money", 0) + bill.getDouble("money"))
                    .put("createTime", bill.getString("createTime")).put("date", bill.getString("date"));
        }
        java.util.List<JSONObject> rows = new java.util.ArrayList<>(byType.values());
        rows.sort((a, b) -> Double.compare(b.optDouble("money"), a.optDouble("money")));
        JSONArray list = new JSONArray();
        for (JSONObject row : rows) {
            list.put(row.put("percent", row.getDouble("money") / total));
        }
        return new JSONObject().put("data1", new JSONObject().put("money", total).put("liveStatisticsEnum", kind))
                .put("data2", list);
    }

    /** A page (pn, 10 a page) of the products to draw for, and how many codes have been drawn. */
    private JSONObject lotteryIndex(Map<String, String> params, JSONObject envelope) throws JSONException {
        int page = Math.max(1, Integer.parseInt(params.getOrDefault("pn", "1")));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * 10; i < Math.min(PRODUCTS.length, page * 10); i++) {
            list.put(new JSONObject().put("productId", i + 1).put("name", PRODUCTS[i]));
        }
        return new JSONObject().put("winNum", lotteryCodes.size()).put("list", list);
    }

    /** After a rewarded video: the user's 7-digit code for the product, drawn once and kept. */
    private JSONObject lotteryYards(Map<String, String> params, JSONObject envelope) throws JSONException {
        int product;
        try {
            product = Integer.parseInt(params.getOrDefault("productid", ""));
        } catch (NumberFormatException e) {
            product = 0;
        }
        if (product < 1 || product > PRODUCTS.length || params.getOrDefault("adcode", "").isEmpty()) {
            envelope.put("status", 1).put("msg", "没有这个商品");
            return null;
        }
        String code = lotteryCodes.computeIfAbsent(owner(params) + "/" + product, k -> {
            java.util.Random random = new java.security.SecureRandom();
            StringBuilder digits = new StringBuilder();
            for (int i = 0; i < 7; i++) {
                digits.append(i == 0 ? "" : ",").append(random.nextInt(10));
            }
            return digits.toString();
        });
        return new JSONObject().put("productId", product).put("winNumber", code);
    }

    /** The newcomer's coins for the first blind box: once per user. */
    private JSONObject newMemberAward(Map<String, String> params, JSONObject envelope) throws JSONException {
        JSONObject user = user(params);
        if (user == null || !newMemberAwards.add(user.getString("id"))) {
            envelope.put("status", 1).put("msg", user == null ? "not logged in" : "已经领过了");
            return null;
        }
        synchronized (user) {
            addCoins(user, 1000);
        }
        return new JSONObject().put("coin", 1000).put("total", user.getInt("coin"));
    }

    // ---- WeChat sign-in (the start chain: WXEntryActivity's WeiXin/GetUserInfo, LoginManager's bind).

    {
        endpoints.put("weixin/getuserinfo", this::weChatUser);
        endpoints.put("share/bindwechat", this::bindWeChat);
    }

    /**
     * The WeChat user of an auth code (the code the WeChat app hands back): the code names the user, so
     * the same code gives the same openid.
     */
    private JSONObject weChatUser(Map<String, String> params, JSONObject envelope) throws JSONException {
        String code = params.getOrDefault("code", "");
        if (code.isEmpty()) {
            envelope.put("status", 1).put("msg", "code missing");
            return null;
        }
        return new JSONObject().put("openid", "wx-" + code).put("unionid", "union-" + code)
                .put("nickname", "wx " + code).put("headimgurl", "https://wx.example/" + code + ".png").put("sex", 0)
                .put("province", "").put("city", "").put("country", "CN").put("language", "zh_CN");
    }

    /** Binds a WeChat user to the logged-in user, once: the user becomes a WeChat user with its name and picture. */
    private JSONObject bindWeChat(Map<String, String> params, JSONObject envelope) throws JSONException {
        JSONObject user = usersByToken.get(params.getOrDefault("_token", ""));
        String openId = params.getOrDefault("openId", "");
        if (user == null || openId.isEmpty()) {
            envelope.put("status", 1).put("msg", user == null ? "not logged in" : "openId missing");
            return null;
        }
        for (JSONObject other : usersByToken.values()) {
            if (openId.equals(other.optString("wechatOpenId"))) {
                envelope.put("status", 1).put("msg", "该微信号已绑定，无需重复绑定");
                return null;
            }
        }
        user.put("wechatOpenId", openId).put("wechat", 1)
                .put("nickname", params.getOrDefault("nickname", "")).put("icon", params.getOrDefault("headImgUrl", ""));
        return user;
    }
}
