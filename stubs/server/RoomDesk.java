// Part of the stand-in server (StubServer): the live rooms' endpoints (room details with the stream address encrypted, paid rooms, chat pushed to the room's IM group, mute list, host info (follows are the Mine desk's), complaints, gifts, guards, rankings) and their state.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class RoomDesk {
    /** The setting of the stream key, as native-lib reads it for the app. */
    public static final String KEY_SETTING = "MYFRAME_AES_KEY";
    public static final String DEFAULT_KEY = "local-stream-key";
    /** The room's game: the first plugin of every room. */
    public static final int PLUGIN_ID = 101;
    public static final double DANMU_FEE = 1.0;
    /** Gifts (id, name, price). */
    public static final Object[][] GIFTS = {{1, "玫瑰", 1.0}, {2, "跑车", 50.0}};
    /** Guard offers (id, type 1 silver / 2 star, name, price, days). */
    public static final Object[][] GUARDS = {{"g1", 1, "白银守护", 100.0, 30}, {"g2", 2, "星耀守护", 500.0, 30}};

    private final StubServer mServer;
    private int mPreview;
    private final Map<Integer, Double> mFees = new HashMap<>();
    private final Set<String> mPaid = new HashSet<>();
    private final Map<Integer, String> mOfficers = new HashMap<>();
    /** The type of each room's second plugin: 6 the jackpot card game, 2 or 3 an event with its rules. */
    private final Map<Integer, Integer> mSecond = new HashMap<>();
    private final Map<Integer, Map<String, String>> mMuted = new HashMap<>();
    private final List<JsonObject> mComplaints = new ArrayList<>();
    /** "member:anchor" to {guard type, days}. */
    private final Map<String, int[]> mGuards = new LinkedHashMap<>();
    /** What each member spent on gifts (by nick) and what each anchor received. */
    private final Map<String, Double> mSpent = new HashMap<>();
    private final Map<Integer, Double> mReceived = new HashMap<>();
    /** What each member (by nick) gained by its winning lottery bets. */
    private final Map<String, Double> mProfits = new HashMap<>();

    RoomDesk(StubServer server) {
        mServer = server;
        server.on("/live-ns/index/get-simple-video", this::simpleVideo);
        server.on("/live-ns/index/user_video_async", this::simpleVideo);
        server.on("/live-ns/payVideo/livePayDeduct", StubServer.SIGN_IN, this::payDeduct);
        server.on("/live-ns/deal/group_msg", this::groupMessage);
        server.on("/live-ns/deal/popMsg", this::popMessage);
        server.on("/live-ns/liveofficer/addblack", this::addBlack);
        server.on("/live-ns/liveofficer/pageBlack", this::pageBlack);
        server.on("/live-ns/liveofficer/cancelblack", this::cancelBlack);
        server.on("/live-ns/user_center/hostInfo", this::hostInfo);
        server.on("/live-ns/liveComplaint/insertComplaintInfo", this::complaint);
        server.on("/live-ns/prop/listProp", this::listProps);
        server.on("/live-ns/deal/pop_prop", StubServer.SIGN_IN, this::sendGift);
        server.on("/live-ns/guardconfig/getGuardConfigList", this::guardConfigs);
        server.on("/live-ns/guardconfig/buyGuardConfig", StubServer.SIGN_IN, this::buyGuard);
        server.on("/live-ns/guardconfig/rankContribution", this::guardRank);
        server.on("/live-ns/rank/contribution", call -> rank(call, 0));
        server.on("/live-ns/rank/consumption", call -> rank(call, 1));
        server.on("/live-ns/rank/rprofit", call -> rank(call, 2));
        server.onReset(() -> {
            mPreview = 30;
            mFees.clear();
            mPaid.clear();
            mOfficers.clear();
            mSecond.clear();
            mMuted.clear();
            mComplaints.clear();
            mGuards.clear();
            mSpent.clear();
            mReceived.clear();
            mProfits.clear();
        });
    }

    // ---------- test hooks (they hold the server's lock, as its endpoints do) ----------

    /** How long a paid room plays before it asks for its fee (the init data's livePayPreview). */
    public void setPreview(int seconds) {
        synchronized (mServer) {
            mPreview = seconds;
        }
    }

    int previewSeconds() {
        return mPreview;
    }

    /** Makes the room paid: after a preview, watching costs this fee once per member. */
    public void setLiveFee(int roomId, double fee) {
        synchronized (mServer) {
            mFees.put(roomId, fee);
        }
    }

    /** Makes the member an officer of the room, who may mute its viewers. */
    public void setOfficer(int roomId, String userId) {
        synchronized (mServer) {
            mOfficers.put(roomId, userId);
        }
    }

    /** Gives the room a second plugin of this type (6 the jackpot card game). */
    public void offerPlugin(int roomId, int type) {
        synchronized (mServer) {
            mSecond.put(roomId, type);
        }
    }

    public List<JsonObject> complaints() {
        synchronized (mServer) {
            return new ArrayList<>(mComplaints);
        }
    }

    public Set<String> muted(int roomId) {
        synchronized (mServer) {
            return new HashSet<>(mMuted.getOrDefault(roomId, new HashMap<>()).keySet());
        }
    }

    /** A message of a viewer in the room's chat, as another member's client sends it. */
    public void chat(int roomId, String userId, String nick, String text) {
        synchronized (mServer) {
            JsonObject message = message(0, userId, nick);
            message.addProperty("text", text);
            push(roomId, message);
        }
    }

    /** The stream address as the server sends it: AES/ECB with the stream key, then Base64. */
    public static String encrypt(String url) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key().getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(url.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String key() {
        String key = System.getenv(KEY_SETTING);
        return key != null && !key.isEmpty() ? key : DEFAULT_KEY;
    }

    // ---------- endpoints ----------

    private JsonObject room(int id) {
        for (JsonObject room : mServer.rooms()) {
            if (room.get("id").getAsInt() == id) {
                return room;
            }
        }
        return null;
    }

    private static int num(StubServer.Call call, String name) {
        return call.str(name).isEmpty() ? 0 : (int) Double.parseDouble(call.str(name));
    }

    /** The room's details for the caller: paid or not, followed, its guard and officer status. */
    private JsonObject simpleVideo(StubServer.Call call) {
        int id = num(call, "room_id");
        JsonObject room = room(id);
        if (room == null) {
            return StubServer.fail(1, "直播间不存在");
        }
        StubServer.Account account = mServer.account(call);
        String member = account == null ? "" : account.id;
        JsonObject data = new JsonObject();
        data.addProperty("room_id", id);
        data.addProperty("userId", id);
        data.addProperty("group_id", room.get("groupId").getAsString());
        data.addProperty("hostName", room.get("hostName").getAsString());
        data.addProperty("nickName", room.get("hostName").getAsString());
        data.addProperty("head_image", mServer.url() + "img/head" + id + ".png");
        data.addProperty("nPlayFlv", room.get("nPlayFlv").getAsString());
        data.addProperty("live_in", "1".equals(room.get("liveIn").getAsString()) ? 1 : 0);
        data.addProperty("is_live_pay", mFees.containsKey(id) ? 1 : 0);
        data.addProperty("is_pay_over", mPaid.contains(member + ":" + id) ? 1 : 0);
        data.addProperty("live_fee", mFees.getOrDefault(id, 0.0));
        data.addProperty("watch_number", Integer.parseInt(room.get("watchNumber").getAsString()));
        data.addProperty("vote_number", mReceived.getOrDefault(id, 0.0));
        data.addProperty("guard_number", guards(id));
        int[] guard = mGuards.get(member + ":" + id);
        data.addProperty("guardType", guard == null ? 0 : guard[0]);
        data.addProperty("lastDay", guard == null ? 0 : guard[1]);
        data.addProperty("officer", member.equals(mOfficers.get(id)) ? 1 : 0);
        data.addProperty("has_focus", mServer.mine.follows(member, id));
        data.addProperty("online_status", true);
        data.addProperty("wheelPoolMarkTimeout", "");
        JsonArray plugins = new JsonArray();
        JsonObject plugin = new JsonObject();
        plugin.addProperty("id", PLUGIN_ID);
        plugin.addProperty("type", 1);
        plugin.addProperty("icon", "");
        plugin.addProperty("link", "");
        plugin.addProperty("lotteryName", StubServer.LOTTERIES[0][0]);
        plugin.addProperty("betBeginSec", 0);
        plugin.addProperty("fdown", 60);
        plugin.addProperty("cutDown", 60);
        plugins.add(plugin);
        Integer type = mSecond.get(id);
        if (type != null) {
            JsonObject second = new JsonObject();
            second.addProperty("id", 0);
            second.addProperty("type", type);
            second.addProperty("icon", "");
            second.addProperty("link", "");
            second.addProperty("lotteryName", type == 6 ? "梦想彩金" : "活动");
            plugins.add(second);
        }
        data.add("h5Plugins", plugins);
        return StubServer.ok("成功", data);
    }

    /** The room's fee leaves the caller's balance once; then the room plays for them. */
    private JsonObject payDeduct(StubServer.Call call, StubServer.Account account) {
        int id = num(call, "room_id");
        if (!mFees.containsKey(id) || mPaid.contains(account.id + ":" + id)) {
            return StubServer.ok("已支付", null);
        }
        if (account.balance < mFees.get(id)) {
            return StubServer.fail(1, "余额不足，请先充值");
        }
        mServer.mine.move(account, "付费直播", -mFees.get(id));
        mPaid.add(account.id + ":" + id);
        return StubServer.ok("支付成功", null);
    }

    /** A chat message goes to the room's group, unless its sender is muted there. */
    private JsonObject groupMessage(StubServer.Call call) {
        StubServer.Account account = mServer.account(call);
        JsonObject refused = refuse(call, account);
        if (refused != null) {
            return refused;
        }
        JsonObject message = message(0, account.id, account.nick);
        message.addProperty("text", call.str("msg"));
        push(num(call, "room_id"), message);
        return StubServer.ok("发送成功", null);
    }

    /** A danmu costs DANMU_FEE and flies over the room. */
    private JsonObject popMessage(StubServer.Call call) {
        StubServer.Account account = mServer.account(call);
        JsonObject refused = refuse(call, account);
        if (refused != null) {
            return refused;
        }
        if (account.balance < DANMU_FEE) {
            return StubServer.fail(2, "余额不足，请先充值");
        }
        mServer.mine.move(account, "弹幕", -DANMU_FEE);
        int id = num(call, "room_id");
        JsonObject message = message(2, account.id, account.nick);
        message.addProperty("text", call.str("msg"));
        message.addProperty("desc", call.str("msg"));
        message.addProperty("vote_number", mReceived.getOrDefault(id, 0.0));
        push(id, message);
        return StubServer.ok("发送成功", null);
    }

    private JsonObject refuse(StubServer.Call call, StubServer.Account account) {
        if (account == null) {
            return StubServer.fail(401, StubServer.SIGN_IN);
        }
        if (room(num(call, "room_id")) == null) {
            return StubServer.fail(1, "直播间不存在");
        }
        if (call.str("msg").isEmpty()) {
            return StubServer.fail(1, "请输入内容");
        }
        if (mMuted.getOrDefault(num(call, "room_id"), new HashMap<>()).containsKey(account.id)) {
            return StubServer.fail(1, "您已被禁言");
        }
        return null;
    }

    /** Only the room's officer mutes; the muted member's name is kept for the list. */
    private JsonObject addBlack(StubServer.Call call) {
        StubServer.Account account = mServer.account(call);
        int host = num(call, "host_id");
        if (account == null || !account.id.equals(mOfficers.get(host))) {
            return StubServer.fail(1, "无禁言权限");
        }
        StubServer.Account muted = mServer.member(call.str("buserId"));
        if (muted == null) {
            return StubServer.fail(1, "用户不存在");
        }
        mMuted.computeIfAbsent(host, k -> new LinkedHashMap<>()).put(muted.id, muted.nick);
        return StubServer.ok("禁言成功", null);
    }

    private JsonObject pageBlack(StubServer.Call call) {
        JsonArray data = new JsonArray();
        for (Map.Entry<String, String> muted : mMuted.getOrDefault(num(call, "host_id"), new HashMap<>()).entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("userId", muted.getKey());
            item.addProperty("nickName", muted.getValue());
            data.add(item);
        }
        return StubServer.ok("成功", data);
    }

    private JsonObject cancelBlack(StubServer.Call call) {
        StubServer.Account account = mServer.account(call);
        int host = num(call, "host_id");
        if (account == null || !account.id.equals(mOfficers.get(host))) {
            return StubServer.fail(1, "无禁言权限");
        }
        if (mMuted.getOrDefault(host, new HashMap<>()).remove(call.str("buserId")) == null) {
            return StubServer.fail(1, "该用户未被禁言");
        }
        return StubServer.ok("已解除禁言", null);
    }

    private JsonObject hostInfo(StubServer.Call call) {
        StubServer.Account account = mServer.account(call);
        JsonObject data = new JsonObject();
        data.addProperty("has_focus", account != null && mServer.mine.follows(account.id, num(call, "toUserId")));
        return StubServer.ok("成功", data);
    }

    private JsonObject complaint(StubServer.Call call) {
        if (call.str("content").isEmpty() || !call.str("mobile").matches("1\\d{10}")) {
            return StubServer.fail(1, "请输入投诉内容和中国大陆手机号");
        }
        mComplaints.add(call.body);
        return StubServer.ok("投诉成功", null);
    }

    /** Type 1: the gifts (no other kind of prop is kept). */
    private JsonObject listProps(StubServer.Call call) {
        JsonArray data = new JsonArray();
        for (Object[] gift : GIFTS) {
            if (num(call, "type") == 1) {
                JsonObject item = prop((int) gift[0], (String) gift[1], (double) gift[2]);
                item.addProperty("gift_type", 1);
                data.add(item);
            }
        }
        return StubServer.ok("成功", data);
    }

    private JsonObject prop(int id, String name, double price) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("name", name);
        item.addProperty("icon", "");
        item.addProperty("iconUrl", mServer.url() + "img/gift" + id + ".png");
        item.addProperty("price", price);
        item.addProperty("disPrice", price);
        item.addProperty("stringDiamonds", String.valueOf(price));
        return item;
    }

    /** A gift costs its price times the count; the room's group sees it. */
    private JsonObject sendGift(StubServer.Call call, StubServer.Account account) {
        int room = num(call, "room_id");
        int count = Math.max(1, num(call, "num"));
        for (Object[] gift : GIFTS) {
            if ((int) gift[0] == num(call, "prop_id")) {
                double cost = (double) gift[2] * count;
                if (account.balance < cost) {
                    return StubServer.fail(2, "余额不足，请先充值");
                }
                mServer.mine.move(account, "礼物", -cost);
                mSpent.merge(account.nick, cost, Double::sum);
                mReceived.merge(room, cost, Double::sum);
                JsonObject message = message(1, account.id, account.nick);
                message.addProperty("text", "送出" + gift[1]);
                message.addProperty("top_title", (String) gift[1]);
                message.addProperty("animated_url", "");
                message.addProperty("num", count);
                message.addProperty("vote_number", mReceived.get(room));
                push(room, message);
                return bought(account, cost);
            }
        }
        return StubServer.fail(1, "礼物不存在");
    }

    /** The sender's balance after the gift. */
    private static JsonObject bought(StubServer.Account account, double cost) {
        JsonObject data = new JsonObject();
        data.addProperty("money", cost);
        data.addProperty("diamonds", account.balance);
        return StubServer.ok("成功", data);
    }

    private JsonObject guardConfigs(StubServer.Call call) {
        JsonArray data = new JsonArray();
        for (int i = 0; i < GUARDS.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", i + 1);
            item.addProperty("type", (int) GUARDS[i][1]);
            item.addProperty("title", (String) GUARDS[i][2]);
            item.addProperty("price", (double) GUARDS[i][3]);
            item.addProperty("days", (int) GUARDS[i][4]);
            data.add(item);
        }
        return StubServer.ok("成功", data);
    }

    /** Guards the anchor: the price leaves the balance; buying again adds the days. */
    private JsonObject buyGuard(StubServer.Call call, StubServer.Account account) {
        String id = call.str("guardConfigId");
        for (int i = 0; i < GUARDS.length; i++) {
            if (id.equals(String.valueOf(i + 1)) || id.equals(GUARDS[i][0])) {
                if (account.balance < (double) GUARDS[i][3]) {
                    return StubServer.fail(2, "余额不足，请先充值");
                }
                mServer.mine.move(account, "守护", -(double) GUARDS[i][3]);
                int anchor = num(call, "anchorId");
                int[] guard = mGuards.computeIfAbsent(account.id + ":" + anchor, k -> new int[2]);
                guard[0] = Math.max(guard[0], (int) GUARDS[i][1]);
                guard[1] += (int) GUARDS[i][4];
                // the anchor's room sees its new guard count (message 106)
                JsonObject message = message(106, account.id, account.nick);
                message.addProperty("num", guards(anchor));
                push(anchor, message);
                JsonObject data = new JsonObject();
                data.addProperty("lastDays", guard[1]);
                return StubServer.ok("开通成功", data);
            }
        }
        return StubServer.fail(1, "守护不存在");
    }

    /** How many members guard this anchor (an anchor's id is its room's). */
    private int guards(int anchor) {
        int guards = 0;
        for (String key : mGuards.keySet()) {
            guards += key.endsWith(":" + anchor) ? 1 : 0;
        }
        return guards;
    }

    /** A page of the anchor's guards. */
    private JsonObject guardRank(StubServer.Call call) {
        List<JsonObject> guards = new ArrayList<>();
        for (Map.Entry<String, int[]> guard : mGuards.entrySet()) {
            String[] key = guard.getKey().split(":");
            if (key[1].equals(String.valueOf(num(call, "anchorId")))) {
                StubServer.Account member = mServer.member(key[0]);
                JsonObject item = new JsonObject();
                item.addProperty("user_id", member.id);
                item.addProperty("nick_name", member.nick);
                item.addProperty("head_img", "");
                item.addProperty("guardType", guard.getValue()[0]);
                item.addProperty("lastDay", guard.getValue()[1]);
                guards.add(item);
            }
        }
        return StubServer.ok("成功", StubServer.page(guards, call));
    }

    /** A winning lottery bet (of either lottery desk) and what it gained over its stake: the profit ranking counts it. */
    void won(StubServer.Account account, double profit) {
        mProfits.merge(account.nick, profit, Double::sum);
    }

    /** 0: the anchors by gifts received; 1: the members by gifts sent; 2: the members by what their lottery wins gained. */
    private JsonObject rank(StubServer.Call call, int type) {
        List<Map.Entry<String, Double>> rows = new ArrayList<>();
        if (type == 0) {
            for (Map.Entry<Integer, Double> anchor : mReceived.entrySet()) {
                rows.add(new java.util.AbstractMap.SimpleEntry<>(room(anchor.getKey()).get("hostName").getAsString(), anchor.getValue()));
            }
        } else {
            rows.addAll((type == 1 ? mSpent : mProfits).entrySet());
        }
        rows.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        JsonArray data = new JsonArray();
        for (Map.Entry<String, Double> row : rows) {
            JsonObject item = new JsonObject();
            item.addProperty("nickname", row.getKey());
            item.addProperty("headImage", "");
            item.addProperty("liveIn", type == 0 ? 1 : 0);
            item.addProperty("totalPrize", row.getValue());
            item.addProperty("dayTicket", row.getValue());
            item.addProperty("dayDiamonds", row.getValue());
            data.add(item);
        }
        return StubServer.ok("成功", data);
    }

    // ---------- helpers ----------

    private static JsonObject message(int type, String userId, String nick) {
        JsonObject sender = new JsonObject();
        sender.addProperty("user_id", userId);
        sender.addProperty("agent", "");
        sender.addProperty("nick_name", nick);
        sender.addProperty("head_img", "");
        sender.addProperty("user_level", 1);
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.addProperty("user_id", userId);
        message.add("sender", sender);
        return message;
    }

    /** A bet placed from the room's bet sheet (told "下注 ..."), or its win ("中奖 ..."), told to the room (lottery message 101, act 2) so that its viewers may follow it. */
    void tellBet(int roomId, StubServer.Account account, int kind, String select, int chip, String told) {
        JsonObject bet = new JsonObject();
        bet.addProperty("kindID", kind);
        bet.addProperty("price", chip);
        bet.addProperty("bet_select", select);
        JsonObject data = new JsonObject();
        data.addProperty("id", kind);
        data.addProperty("userId", account.id);
        data.addProperty("msg", account.nick + " " + told);
        data.add("betInfo", bet);
        JsonObject message = new JsonObject();
        message.addProperty("type", 101);
        message.addProperty("act", 2);
        message.add("data", data);
        push(roomId, message);
    }

    /** What the server's REST push delivers to the room's IM group. */
    private void push(int roomId, JsonObject message) {
        JsonObject room = room(roomId);
        if (room != null) {
            V2TIMManager.getInstance().pushRESTCustomData(room.get("groupId").getAsString(),
                    message.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
