// Stand-in for the app's game server (which can't be had): a plain HTTP server on loopback that answers the app's endpoints from its own in-memory state (accounts, tokens, SMS codes, balances).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Any GET answers 200 (the line resolver's probe); a POST goes to the endpoint of its path, with
 * or without the leading '/'. Every answer is the envelope {code, msg, data}; code 0 is success.
 * The port comes from the setting MYFRAME_SERVER, the app's server line.
 */
public final class StubServer {
    public static final String SETTING = "MYFRAME_SERVER";
    public static final String DEFAULT_URL = "http://127.0.0.1:18080/";
    /** The app's own version, taken when a request does not name one. */
    public static final String APP_VERSION = "8.3.2.1";
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000L;
    private static final long SIG_LIFETIME_MS = 7 * 24 * 3600 * 1000L;
    private static StubServer sDefault;
    /** The live categories, by index. */
    public static final String[] CATEGORIES = {"推荐", "热门", "新秀", "附近"};
    /** The lotteries (name, kind id), with ids 1, 2, ...: each has drawn DRAWS issues so far. */
    public static final String[][] LOTTERIES = {{"极速快三", "101"}, {"幸运飞艇", "102"}, {"百家乐", "2001"}, {"香港六合彩", "2006"}};
    public static final int DRAWS = 45;
    /** The promotion kinds (ids 1, 2, ...), each with one promotion per lottery. */
    public static final String[] ACTIVITY_TYPES = {"综合活动", "彩票活动"};
    /** The task kinds (ids 1, 2, ...); task "k-n" is task n of kind k, worth REWARD * n. */
    public static final String[] QUEST_TYPES = {"每日任务", "新手任务"};
    public static final double REWARD = 8;
    /** The game kinds (ids 1, 2): the native lotteries, then the web games WEB_GAMES. */
    public static final String[] GAME_TYPES = {"彩票", "电子"};
    public static final String[] WEB_GAMES = {"捕鱼达人", "水果机", "维护中的游戏"};

    /** One endpoint: the answer to one request. */
    public interface Endpoint {
        JsonObject answer(Call call);
    }

    /** A request: its JSON body (empty when none), the token it carries and the caller's address. */
    public static final class Call {
        final JsonObject body;
        final String token;
        final String ip;

        Call(JsonObject body, String token, String ip) {
            this.body = body;
            this.token = token;
            this.ip = ip;
        }

        String str(String name) {
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
        }
    }

    static final class Account {
        final String id;
        String phone;
        final String deviceId;
        String nick;
        /** The invite code the account signed up with. */
        String inviter = "";
        double balance;
        int vip;
        /** Task id to status: 0 (or none) open, 1 done, 2 reward claimed. */
        final Map<String, Integer> quests = new HashMap<>();

        Account(String id, String phone, String deviceId, String nick) {
            this.id = id;
            this.phone = phone;
            this.deviceId = deviceId;
            this.nick = nick;
        }

        JsonObject toJson() {
            JsonObject user = new JsonObject();
            user.addProperty("id", id);
            user.addProperty("phone", phone);
            user.addProperty("nick_name", nick);
            user.addProperty("head_img", "");
            user.addProperty("total_account", balance);
            user.addProperty("vip", vip);
            return user;
        }
    }

    private final Gson mGson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom mRandom = new SecureRandom();
    private final Map<String, Endpoint> mEndpoints = new HashMap<>();
    private final java.util.List<Runnable> mResets = new java.util.ArrayList<>();
    public final ExtensionDesk extension;
    public final MineDesk mine;
    public final SixMarkDesk sixMark;
    public final RoomDesk room;
    public final LotteryDesk lottery;
    public final WalletDesk wallet;
    private final String mUrl;
    private final int mPort;
    private HttpServer mServer;

    private final Map<String, Account> mAccounts = new HashMap<>();
    private final Map<String, Account> mTokens = new HashMap<>();
    private final Map<String, String[]> mCodes = new HashMap<>();
    private final Map<String, JsonObject> mInstalls = new HashMap<>();
    private final Map<String, JsonObject> mRegistrations = new HashMap<>();
    private String mLatestVersion = APP_VERSION;
    private boolean mForced;
    private String mUpdateText = "";
    private final java.util.List<JsonObject> mRooms = new java.util.ArrayList<>();
    private final java.util.List<String[]> mNotices = new java.util.ArrayList<>();

    public StubServer(String url) {
        String line = url.contains("://") ? url : "http://" + url;
        mUrl = line.endsWith("/") ? line : line + "/";
        int port = URI.create(mUrl).getPort();
        mPort = port > 0 ? port : 80;
        on("/api/app/android/init", this::init);
        on("/api/app/android/getIP", this::getIp);
        on("/api/app/android/getCode", this::getCode);
        on("/api/app/android/register", this::register);
        on("/api/app/android/install", this::install);
        on("/live-ns/phone/plat-verify", this::sendCode);
        on("/platform-ns/v1.0/login-phone", this::loginPhone);
        on("/platform-ns/v1.0/login-device", this::loginDevice);
        on("/platform-ns/v1.0/check-update", this::checkUpdate);
        on("/platform-ns/v1.0/member/detail", EXPIRED, this::memberDetail);
        on("/platform-ns/v1.0/sign", EXPIRED, this::sign);
        on("/platform-ns/v1.0/message/banners", this::banners);
        on("/platform-ns/v1.0/message/homeNotice", this::homeNotice);
        on("/platform-ns/v1.0/hot-data", this::hotData);
        on("/live-ns/index/classfy-list", this::classifyList);
        on("/live-ns/index/getVideoList", this::videoList);
        on("/platform-ns/v1.0/activity/types", this::activityTypes);
        on("/platform-ns/v1.0/activity/info", this::activityInfo);
        on("/platform-ns/v1.0/activity/quest-types", this::questTypes);
        on("/platform-ns/v1.0/activity/quest-info", this::questInfo);
        on("/platform-ns/v1.0/activity/quest-reward", EXPIRED, this::questReward);
        on("/platform-ns/v1.0/game-types", this::gameTypes);
        on("/platform-ns/v1.0/type-games", this::typeGames);
        on("/platform-ns/v1.0/join_game", SIGN_IN, this::joinGame);
        // each area's endpoints come from its own desk here
        extension = new ExtensionDesk(this);
        mine = new MineDesk(this);
        sixMark = new SixMarkDesk(this);
        room = new RoomDesk(this);
        lottery = new LotteryDesk(this);
        wallet = new WalletDesk(this);
        reset();
    }

    /** The server on the line of the setting MYFRAME_SERVER, started once. */
    public static synchronized StubServer startDefault() {
        if (sDefault == null) {
            String url = System.getenv(SETTING);
            sDefault = new StubServer(url != null && !url.isEmpty() ? url : DEFAULT_URL);
        }
        return sDefault.start();
    }

    public static void main(String[] args) {
        System.out.println("stand-in server on " + startDefault().url());
    }

    /** Adds an endpoint; the path may come with or without its leading '/'. */
    public void on(String path, Endpoint endpoint) {
        mEndpoints.put(key(path), endpoint);
    }

    /** What an endpoint for members answers without one: a token that is no longer valid, or none. */
    static final String EXPIRED = "登录已过期，请重新登录";
    static final String SIGN_IN = "请先登录";

    /** An endpoint that answers a signed-in member. */
    interface MemberEndpoint {
        JsonObject answer(Call call, Account account);
    }

    /** Adds an endpoint for a signed-in member; without one it answers 401 with the refusal. */
    void on(String path, String refusal, MemberEndpoint endpoint) {
        on(path, call -> {
            Account account = account(call);
            return account == null ? fail(401, refusal) : endpoint.answer(call, account);
        });
    }

    public synchronized StubServer start() {
        if (mServer == null) {
            try {
                mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", mPort), 0);
            } catch (IOException e) {
                throw new IllegalStateException("port " + mPort + " is taken", e);
            }
            mServer.createContext("/", this::handle);
            mServer.start();
        }
        return this;
    }

    /** Stops without holding the server's lock: a request still being answered waits for it. */
    public void stop() {
        HttpServer server;
        synchronized (this) {
            server = mServer;
            mServer = null;
        }
        if (server != null) {
            server.stop(0);
        }
    }

    public String url() {
        return mUrl;
    }

    // ---------- test hooks ----------

    /** The last code sent to this phone and not used yet, or null: what the phone would show. */
    public synchronized String lastCode(String phone) {
        String[] code = mCodes.get(phone);
        return code != null ? code[0] : null;
    }

    /** The version the server offers; newer than the app's means an update (forced or not). */
    public synchronized void setLatestVersion(String version, boolean forced, String text) {
        mLatestVersion = version;
        mForced = forced;
        mUpdateText = text;
    }

    /** The token of a fresh login of the device's guest account (created on first use). */
    public synchronized String guestToken(String device) {
        Account account = find(null, device);
        return login(account != null ? account : create("", device), false).getAsJsonObject("data").get("token").getAsString();
    }

    public synchronized double balance(String token) {
        return mTokens.get(token).balance;
    }

    public synchronized void setBalance(String userId, double balance) {
        mAccounts.get(userId).balance = balance;
    }

    /** A bet that the lottery or six-mark desk accepted: it finishes the member's open tasks of that lottery, adds its stake to the VIP integral and earns the inviter a rebate. */
    void betAccepted(Account account, int kind, double stake) {
        for (int i = 0; i < LOTTERIES.length; i++) {
            for (int k = 1; LOTTERIES[i][1].equals(String.valueOf(kind)) && k <= QUEST_TYPES.length; k++) {
                account.quests.putIfAbsent(k + "-" + (i + 1), 1);
            }
        }
        mine.earn(account, stake);
        extension.rebate(account, stake);
    }

    /** A desk's own state, forgotten on reset. */
    void onReset(Runnable reset) {
        mResets.add(reset);
        reset.run();
    }

    java.util.Collection<Account> accounts() {
        return mAccounts.values();
    }

    /** The account of this id, or null. */
    Account member(String id) {
        return mAccounts.get(id);
    }

    /** The account of the call's token, or null when it is not signed in. */
    Account account(Call call) {
        return mTokens.get(call.token);
    }

    /** Uses up the phone's code when it is the right one and still valid; else tells what is wrong. */
    String useCode(String phone, String code) {
        String[] sent = mCodes.get(phone);
        if (sent == null) {
            return "请先获取验证码";
        }
        if (Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            mCodes.remove(phone);
            return "验证码已过期，请重新获取";
        }
        if (!sent[0].equals(code)) {
            return "验证码错误";
        }
        mCodes.remove(phone);
        return null;
    }

    /** Forgets every account, token, code, install and offered version. */
    public synchronized void reset() {
        for (Runnable desk : mResets) {
            desk.run();
        }
        mAccounts.clear();
        mTokens.clear();
        mCodes.clear();
        mInstalls.clear();
        mRegistrations.clear();
        setLatestVersion(APP_VERSION, false, "");
        mRooms.clear();
        for (int i = 1; i <= 25; i++) {
            addRoom(i % CATEGORIES.length, "直播间" + i);
        }
        mNotices.clear();
        mNotices.add(new String[]{"系统公告", "欢迎来到直播大厅", "0"});
        mNotices.add(new String[]{"活动公告", "充值送好礼", "1"});
    }

    /** A live room of this category (an index of CATEGORIES); its id comes next after the last. */
    public synchronized int addRoom(int category, String title) {
        JsonObject room = new JsonObject();
        room.addProperty("id", mRooms.size() + 1);
        room.addProperty("title", title);
        room.addProperty("hostName", "主播" + (mRooms.size() + 1));
        room.addProperty("liveImage", mUrl + "img/room" + (mRooms.size() + 1) + ".png");
        room.addProperty("liveIn", "1");
        room.addProperty("watchNumber", String.valueOf(100 + mRooms.size()));
        room.addProperty("groupId", "group" + (mRooms.size() + 1));
        room.addProperty("nPlayFlv", RoomDesk.encrypt(mUrl + "live/" + (mRooms.size() + 1) + ".flv"));
        room.addProperty("createType", false);
        room.addProperty("cate", category);
        mRooms.add(room);
        return mRooms.size();
    }

    public synchronized java.util.List<JsonObject> rooms() {
        return new java.util.ArrayList<>(mRooms);
    }

    public synchronized void clearRooms() {
        mRooms.clear();
    }

    // ---------- endpoints ----------

    private JsonObject init(Call call) {
        String version = call.str("app_version").isEmpty() ? APP_VERSION : call.str("app_version");
        JsonObject data = update(version);
        data.addProperty("captchaId", "local-captcha");
        data.addProperty("action_switch", "0");
        data.addProperty("action_sms_switch", false);
        data.addProperty("product_id", "local");
        data.addProperty("defaultUrl", mUrl);
        data.addProperty("defaultOss", mUrl);
        data.addProperty("defaultCustUrl", mUrl + "service");
        data.addProperty("dnsId", "local");
        data.addProperty("dnsKey", "local");
        data.addProperty("customer_url", mUrl + "service");
        data.addProperty("customer_url2", mUrl + "service?line=2");
        data.addProperty("web_url", mUrl);
        JsonObject live = new JsonObject();
        live.addProperty("tim_sdkappid", "1400000001");
        live.addProperty("on_line_group_id", "online_group");
        live.addProperty("wheel_pool_group_id", LotteryDesk.WHEEL_GROUP);
        live.addProperty("diamond_name", "钻石");
        live.addProperty("danmu_fee", 1.0);
        live.addProperty("jr_user_level", 5);
        live.addProperty("livePayPreview", room.previewSeconds());
        data.add("live_config", live);
        return ok("成功", data);
    }

    private JsonObject getIp(Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("ip", call.ip);
        return ok("成功", data);
    }

    /** The install page details for the download page type. */
    private JsonObject getCode(Call call) {
        String type = call.str("download_page_type").isEmpty() ? "default" : call.str("download_page_type");
        JsonObject data = new JsonObject();
        data.addProperty("download_page_url", mUrl + "download/" + type);
        data.addProperty("app_download_link", mUrl + "download/app-" + mLatestVersion + ".apk");
        data.addProperty("app_download_source", type);
        data.addProperty("js_version", "1");
        return ok("成功", data);
    }

    /** Member info sent after a new account's first login. */
    private JsonObject register(Call call) {
        String member = call.str("member_id");
        if (call.str("machine_id").isEmpty()) {
            return fail(1, "设备信息不能为空");
        }
        if (!member.isEmpty() && !mAccounts.containsKey(member)) {
            return fail(1, "用户不存在");
        }
        mRegistrations.put(call.str("machine_id"), call.body);
        JsonObject data = new JsonObject();
        data.addProperty("count", mRegistrations.size());
        return ok("注册成功", data);
    }

    /** An install report; a device reported before is known, not new. */
    private JsonObject install(Call call) {
        String device = call.str("uuid").isEmpty() ? call.str("machine_id") : call.str("uuid");
        if (device.isEmpty()) {
            return fail(1, "设备信息不能为空");
        }
        boolean first = !mInstalls.containsKey(device);
        mInstalls.put(device, call.body);
        JsonObject data = new JsonObject();
        data.addProperty("new_install", first);
        data.addProperty("invitation_code", call.str("invitation_code"));
        return ok("成功", data);
    }

    /** Sends (keeps) a fresh 6-digit code for the phone. */
    private JsonObject sendCode(Call call) {
        String phone = call.str("phone");
        if (!phone.matches("\\d{6,15}")) {
            return fail(1, "请输入正确的手机号");
        }
        String code = String.format("%06d", mRandom.nextInt(1000000));
        mCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFETIME_MS)});
        return ok("发送成功", null);
    }

    /** Right code: the phone's account (created on first login) and a token; the code is used up. */
    private JsonObject loginPhone(Call call) {
        String phone = call.str("mobile");
        if (phone.isEmpty()) {
            return fail(1, "请输入手机号");
        }
        String wrong = useCode(phone, call.str("code"));
        if (wrong != null) {
            return fail(1, wrong);
        }
        Account account = find(phone, null);
        boolean created = account == null;
        if (created) {
            account = create(phone, "");
            account.inviter = call.str("inviter_code");
        }
        return login(account, created);
    }

    /** Guest login: the device's guest account, created on its first login. */
    private JsonObject loginDevice(Call call) {
        String device = call.str("deviceId");
        if (device.isEmpty()) {
            return fail(1, "设备号不能为空");
        }
        Account account = find(null, device);
        boolean created = account == null;
        if (created) {
            account = create("", device);
            account.inviter = call.str("inviter_code");
        }
        return login(account, created);
    }

    private JsonObject checkUpdate(Call call) {
        return ok("成功", update(call.str("app_version").isEmpty() ? APP_VERSION : call.str("app_version")));
    }

    private JsonObject memberDetail(Call call, Account account) {
        JsonObject data = account.toJson();
        data.addProperty("level_integral", 0);
        data.addProperty("next_level_integral", 100);
        data.addProperty("real_name", "");
        data.addProperty("email", "");
        data.addProperty("qq", "");
        data.addProperty("wechat", "");
        data.addProperty("sex", 0);
        data.addProperty("birth_day", "");
        mine.fill(account, data);
        return ok("成功", data);
    }

    /** The IM user signature of the token's account and when it expires (ms). */
    private JsonObject sign(Call call, Account account) {
        JsonObject data = new JsonObject();
        data.addProperty("usersig", "sig-" + account.id + "-" + UUID.randomUUID());
        data.addProperty("expiryAfter", System.currentTimeMillis() + SIG_LIFETIME_MS);
        return ok("成功", data);
    }

    /** One banner per live category, pointing at its picture. */
    private JsonObject banners(Call call) {
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        for (int i = 0; i < CATEGORIES.length; i++) {
            JsonObject banner = new JsonObject();
            banner.addProperty("cover_img", mUrl + "img/banner" + i + ".png");
            data.add(banner);
        }
        return ok("成功", data);
    }

    private JsonObject homeNotice(Call call) {
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        for (String[] notice : mNotices) {
            JsonObject item = new JsonObject();
            item.addProperty("title", notice[0]);
            item.addProperty("content", notice[1]);
            item.addProperty("type", Integer.parseInt(notice[2]));
            data.add(item);
        }
        return ok("成功", data);
    }

    /** The home menu: the lotteries, then the game lobby entry. */
    private JsonObject hotData(Call call) {
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        for (int i = 0; i < LOTTERIES.length; i++) {
            data.add(lottery(i));
        }
        JsonObject more = new JsonObject();
        more.addProperty("id", "more");
        more.addProperty("name", "更多游戏");
        more.addProperty("kind_id", "0");
        more.addProperty("platform_id", 0);
        more.addProperty("type", "more");
        data.add(more);
        return ok("成功", data);
    }

    private JsonObject classifyList(Call call) {
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        for (int i = 0; i < CATEGORIES.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("classfy", i);
            item.addProperty("title", CATEGORIES[i]);
            data.add(item);
        }
        return ok("成功", data);
    }

    /** A page of the rooms of category "cate" (-1 or no category: all) whose title holds "condition". */
    private JsonObject videoList(Call call) {
        int cate = call.str("cate").isEmpty() ? -1 : Integer.parseInt(call.str("cate"));
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject room : mRooms) {
            if ((cate < 0 || cate >= CATEGORIES.length || room.get("cate").getAsInt() == cate) && room.get("title").getAsString().contains(call.str("condition"))) {
                found.add(room);
            }
        }
        return ok("成功", page(found, call));
    }

    private JsonObject activityTypes(Call call) {
        return ok("成功", kinds(ACTIVITY_TYPES));
    }

    /** The promotions of one kind: one per lottery; type "0" shows its content in the app, "1" opens its page as a link. */
    private JsonObject activityInfo(Call call) {
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        for (int i = 0; i < LOTTERIES.length; i++) {
            JsonObject item = lottery(i);
            item.addProperty("id", call.str("id") + "-" + (i + 1));
            item.addProperty("title", ACTIVITY_TYPES[Integer.parseInt(call.str("id")) - 1] + "：" + LOTTERIES[i][0]);
            item.addProperty("content", "活动期间投注" + LOTTERIES[i][0] + "即可参与");
            item.addProperty("url", mUrl + "activity/" + call.str("id") + "/" + (i + 1));
            item.addProperty("type", String.valueOf(i % 2));
            data.add(item);
        }
        return ok("成功", data);
    }

    private JsonObject questTypes(Call call) {
        return ok("成功", kinds(QUEST_TYPES));
    }

    /** The tasks of one kind with the caller's status: one per lottery, "k-n" worth REWARD * n. */
    private JsonObject questInfo(Call call) {
        Account account = mTokens.get(call.token);
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        for (int i = 0; i < LOTTERIES.length; i++) {
            JsonObject item = lottery(i);
            String id = call.str("id") + "-" + (i + 1);
            item.addProperty("id", id);
            item.addProperty("title", "投注" + LOTTERIES[i][0]);
            item.addProperty("detail", "奖励" + REWARD * (i + 1) + "元");
            item.addProperty("content", "完成一次" + LOTTERIES[i][0] + "投注");
            item.addProperty("game_id", String.valueOf(i + 1));
            item.addProperty("status", account == null ? 0 : account.quests.getOrDefault(id, 0));
            data.add(item);
        }
        return ok("成功", data);
    }

    /** A done task's reward goes to the caller's balance once. */
    private JsonObject questReward(Call call, Account account) {
        int status = account.quests.getOrDefault(call.str("id"), 0);
        if (status != 1) {
            return fail(1, status == 0 ? "任务未完成" : "奖励已领取");
        }
        account.quests.put(call.str("id"), 2);
        mine.move(account, "任务奖励", REWARD * Integer.parseInt(call.str("id").replaceFirst(".*-", "")));
        return ok("领取成功", null);
    }

    private JsonObject gameTypes(Call call) {
        com.google.gson.JsonArray data = kinds(GAME_TYPES);
        for (int i = 0; i < data.size(); i++) {
            data.get(i).getAsJsonObject().addProperty("type", i);
        }
        return ok("成功", data);
    }

    /** Kind 1: the lotteries (native); kind 2: the web games, the last one under maintenance. */
    private JsonObject typeGames(Call call) {
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        for (int i = 0; "1".equals(call.str("id")) && i < LOTTERIES.length; i++) {
            data.add(lottery(i));
        }
        for (int i = 0; "2".equals(call.str("id")) && i < WEB_GAMES.length; i++) {
            JsonObject game = new JsonObject();
            game.addProperty("id", "web" + (i + 1));
            game.addProperty("name", WEB_GAMES[i]);
            game.addProperty("kind_id", "0");
            game.addProperty("platform_id", 2);
            game.addProperty("is_wh", i == WEB_GAMES.length - 1 ? 1 : 0);
            data.add(game);
        }
        return ok("成功", data);
    }

    /** The address of the game's page for the caller. */
    private JsonObject joinGame(Call call, Account account) {
        JsonObject answer = ok("成功", null);
        answer.addProperty("data", mUrl + "game/" + call.str("id") + "?member=" + account.id);
        return answer;
    }

    // ---------- helpers ----------

    private static com.google.gson.JsonArray kinds(String[] names) {
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(i + 1));
            item.addProperty("name", names[i]);
            data.add(item);
        }
        return data;
    }

    /** Lottery index as the menus list it: id (index + 1), name, kind. */
    static JsonObject lottery(int index) {
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(index + 1));
        item.addProperty("name", LOTTERIES[index][0]);
        item.addProperty("kind_id", LOTTERIES[index][1]);
        item.addProperty("platform_id", 4);
        item.addProperty("type", LOTTERIES[index][1]);
        return item;
    }

    /** The time now as the answers give it. */
    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date());
    }

    public static String issue(int n) {
        return String.format("20261215%03d", n);
    }

    /** The draw of issue n of lottery id: three numbers 1-6, always the same for the same issue. */
    public static String draw(int id, int n) {
        java.util.Random random = new java.util.Random(id * 100000L + n);
        return (1 + random.nextInt(6)) + "," + (1 + random.nextInt(6)) + "," + (1 + random.nextInt(6));
    }

    /** The page "page_num" (from 1) of "page_size" items and whether more follow. */
    static JsonObject page(java.util.List<JsonObject> items, Call call) {
        int size = call.str("page_size").isEmpty() ? 10 : Math.max(1, Integer.parseInt(call.str("page_size")));
        int from = Math.max(0, ((call.str("page_num").isEmpty() ? 1 : Integer.parseInt(call.str("page_num"))) - 1) * size);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (int i = from; i < Math.min(items.size(), from + size); i++) {
            list.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("data", list);
        page.addProperty("has_next", from + size < items.size());
        page.addProperty("total", items.size());
        return page;
    }

    /** The update offered to a client of this version: a download only when the server's is newer. */
    private JsonObject update(String clientVersion) {
        boolean newer = compare(mLatestVersion, clientVersion) > 0;
        JsonObject data = new JsonObject();
        data.addProperty("has_new", newer);
        data.addProperty("latest_version", mLatestVersion);
        data.addProperty("latest_fore", newer && mForced ? "1" : "0");
        data.addProperty("update_text", newer ? mUpdateText : "");
        data.addProperty("down_url", newer ? mUrl + "download/app-" + mLatestVersion + ".apk" : "");
        return data;
    }

    private JsonObject login(Account account, boolean created) {
        String token = UUID.randomUUID().toString().replace("-", "");
        mTokens.put(token, account);
        JsonObject data = account.toJson();
        data.addProperty("token", token);
        data.addProperty("newAccount", created);
        return ok("登录成功", data);
    }

    Account find(String phone, String device) {
        for (Account account : mAccounts.values()) {
            if (phone != null ? phone.equals(account.phone) : device.equals(account.deviceId)) {
                return account;
            }
        }
        return null;
    }

    /** A phone account is named after the phone's last digits, a guest after its id. */
    private Account create(String phone, String device) {
        String id = String.valueOf(100001 + mAccounts.size());
        String nick = phone.isEmpty() ? "游客" + id : "用户" + phone.substring(Math.max(0, phone.length() - 4));
        Account account = new Account(id, phone, device, nick);
        mAccounts.put(account.id, account);
        return account;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    static JsonObject ok(String msg, JsonElement data) {
        JsonObject answer = fail(0, msg);
        answer.add("data", data);
        return answer;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", null);
        return answer;
    }

    private static String key(String path) {
        return path.replaceFirst("^/+", "");
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String text;
        try {
            if (!"POST".equals(exchange.getRequestMethod()) && exchange.getRequestURI().getPath().endsWith(".png")) {
                image(exchange);
                return;
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                text = "myframe stand-in server";
            } else {
                Endpoint endpoint = mEndpoints.get(key(exchange.getRequestURI().getPath()));
                JsonObject answer;
                if (endpoint == null) {
                    status = 404;
                    answer = fail(404, "接口不存在");
                } else {
                    Call call = read(exchange);
                    synchronized (this) {
                        answer = call != null ? endpoint.answer(call) : fail(400, "请求格式错误");
                    }
                }
                text = mGson.toJson(answer);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
        } catch (RuntimeException e) {
            status = 500;
            text = mGson.toJson(fail(500, "服务器错误: " + e));
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The image that a .png address names (an icon, a cover, a poster): 48 px square, in a colour of its own path. */
    private static void image(HttpExchange exchange) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int colour = 0x406080 | (exchange.getRequestURI().getPath().hashCode() & 0x3f3f3f);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /** Null when the body is not a JSON object. */
    private static Call read(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
        }
        String text = buffer.toString("UTF-8").trim();
        JsonObject body;
        try {
            JsonElement element = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            if (!element.isJsonObject()) {
                return null;
            }
            body = element.getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) {
            token = exchange.getRequestHeaders().getFirst("Authorization");
            token = token != null ? token.replaceFirst("^Bearer\\s+", "") : "";
        }
        if (token.isEmpty() && body.has("token") && !body.get("token").isJsonNull()) {
            token = body.get("token").getAsString();
        }
        return new Call(body, token, exchange.getRemoteAddress().getAddress().getHostAddress());
    }
}
