// Part of the stand-in server (stubs/server/StubServer.java): the Mine area's endpoints and state (member profile,
// safe box, account records, bets, messages, follows, VIP gifts, game platform balances, washing code, FAQ, phone binding).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every amount a member moves is kept as a record (newest first): the wallet's records show in the
 * account details, the safe box's under "safebox". State is kept per account id.
 */
public final class MineDesk {
    /** The VIP levels (1, 2, ...): integral needed, promotion bonus, weekly and monthly gift. */
    public static final double[][] VIP_LEVELS = {{0, 0, 8, 18}, {100, 18, 18, 38}, {500, 58, 38, 88}, {2000, 188, 88, 188}};
    /** The game platforms (ids 1, 2, ...) with their washing-code rebate rate. */
    public static final String[] PLATFORMS = {"AG视讯", "PG电子", "开元棋牌"};
    public static final double[] RATES = {0.008, 0.01, 0.006};
    /** The FAQ holds this many questions. */
    public static final int PROBLEMS = 20;

    private final StubServer mServer;
    private final Map<String, JsonObject> mProfiles = new HashMap<>();
    private final Map<String, Double> mIntegrals = new HashMap<>();
    private final Map<String, String> mBoxPasswords = new HashMap<>();
    private final Map<String, Double> mBoxes = new HashMap<>();
    /** Account id to its records: kind "wallet" or "safebox". */
    private final Map<String, List<JsonObject>> mRecords = new HashMap<>();
    private final Map<String, List<JsonObject>> mMessages = new HashMap<>();
    private final List<String[]> mNotices = new ArrayList<>();
    private final Map<String, Set<Integer>> mFollows = new HashMap<>();
    /** Account id to the VIP gift kinds claimed at its level, as "level-type". */
    private final Map<String, Set<String>> mGifts = new HashMap<>();
    private final Map<String, double[]> mGameBalances = new HashMap<>();
    private final Map<String, double[]> mCodeFlows = new HashMap<>();

    MineDesk(StubServer server) {
        mServer = server;
        server.on("/platform-ns/v1.0/member/update", StubServer.EXPIRED, this::updateMember);
        server.on("/platform-ns/v1.0/member/game-report", StubServer.EXPIRED, this::gameReport);
        server.on("/platform-ns/v1.0/member/box-isopen", StubServer.EXPIRED, this::boxIsOpen);
        server.on("/platform-ns/v1.0/member/box-setpass", StubServer.EXPIRED, this::boxSetPass);
        server.on("/platform-ns/v1.0/member/box-account", StubServer.EXPIRED, this::boxAccount);
        server.on("/platform-ns/v1.0/member/box-add", StubServer.EXPIRED, this::boxAdd);
        server.on("/platform-ns/v1.0/member/account-detail", StubServer.EXPIRED, this::accountDetail);
        server.on("/platform-ns/v1.0/member/game-data-list", StubServer.EXPIRED, this::gameDataList);
        server.on("/platform-ns/v1.0/message/onSite", StubServer.EXPIRED, this::onSite);
        server.on("/platform-ns/v1.0/message/systemNotice", this::systemNotice);
        server.on("/platform-ns/v1.0/member/vip-gift-info", StubServer.EXPIRED, this::vipGiftInfo);
        server.on("/platform-ns/v1.0/member/check-vip-gift", StubServer.EXPIRED, this::checkVipGift);
        server.on("/platform-ns/v1.0/member/code-clean-detail", StubServer.EXPIRED, this::codeCleanDetail);
        server.on("/live-ns/user_center/followList", StubServer.EXPIRED, this::followList);
        server.on("/live-ns/user_center/newfollow", StubServer.EXPIRED, this::newFollow);
        server.on("/platform-ns/v1.0/balance", StubServer.EXPIRED, this::gameBalances);
        server.on("/platform-ns/v1.0/esc", StubServer.EXPIRED, this::escape);
        server.on("/platform-ns/v1.0/message/member/common-problems", this::commonProblems);
        server.on("/platform-ns/v1.0/bindMobile", StubServer.EXPIRED, this::bindMobile);
        server.onReset(this::reset);
    }

    private void reset() {
        mProfiles.clear();
        mIntegrals.clear();
        mBoxPasswords.clear();
        mBoxes.clear();
        mRecords.clear();
        mMessages.clear();
        mNotices.clear();
        mNotices.add(new String[]{"系统维护通知", "每周二凌晨进行系统维护"});
        mNotices.add(new String[]{"充值说明", "充值到账后请在账户明细查看"});
        mFollows.clear();
        mGifts.clear();
        mGameBalances.clear();
        mCodeFlows.clear();
    }

    // ---------- test hooks ----------

    /** An on-site message to the member; returns its id. */
    public String addMessage(String userId, String title, String content) {
        synchronized (mServer) {
            List<JsonObject> messages = list(mMessages, userId);
            JsonObject message = new JsonObject();
            message.addProperty("id", userId + "-" + (messages.size() + 1));
            message.addProperty("title", title);
            message.addProperty("content", content);
            message.addProperty("create_time", StubServer.now());
            messages.add(0, message);
            return message.get("id").getAsString();
        }
    }

    /** An accepted bet's stake adds to the member's VIP integral; the level follows it. */
    void earn(StubServer.Account account, double stake) {
        mIntegrals.merge(account.id, stake, Double::sum);
    }

    /** Every change of a member's balance (an amount paid is negative) goes here and leaves its account-detail row. */
    void move(StubServer.Account account, String type, double amount) {
        account.balance += amount;
        record(account, "wallet", type, amount, account.balance);
    }

    public double box(String userId) {
        synchronized (mServer) {
            return mBoxes.getOrDefault(userId, 0.0);
        }
    }

    public void setGameBalance(String userId, int platformId, double balance) {
        synchronized (mServer) {
            array(mGameBalances, userId)[platformId - 1] = balance;
        }
    }

    /** The member's valid bets on a platform since its last wash. */
    public void setCodeFlow(String userId, int platformId, double flow) {
        synchronized (mServer) {
            array(mCodeFlows, userId)[platformId - 1] = flow;
        }
    }

    public boolean follows(String userId, int roomId) {
        synchronized (mServer) {
            return mFollows.containsKey(userId) && mFollows.get(userId).contains(roomId);
        }
    }

    /** The member's profile as member/detail answers it. */
    public JsonObject profile(String userId) {
        synchronized (mServer) {
            return mProfiles.containsKey(userId) ? mProfiles.get(userId).deepCopy() : new JsonObject();
        }
    }

    // ---------- member/detail ----------

    /** The fields of member/detail kept here: the profile and the VIP level of the integral. */
    void fill(StubServer.Account account, JsonObject data) {
        for (Map.Entry<String, com.google.gson.JsonElement> field : profile(account.id).entrySet()) {
            data.add(field.getKey(), field.getValue());
        }
        double integral = mIntegrals.getOrDefault(account.id, 0.0);
        account.vip = Math.max(account.vip, level(integral));
        data.addProperty("vip", account.vip);
        data.addProperty("level_integral", integral);
        data.addProperty("next_level_integral", VIP_LEVELS[Math.min(account.vip, VIP_LEVELS.length - 1)][0]);
    }

    private static int level(double integral) {
        int level = 1;
        while (level < VIP_LEVELS.length && integral >= VIP_LEVELS[level][0]) {
            level++;
        }
        return level;
    }

    // ---------- endpoints ----------

    /** Saves the profile; the nickname can't be left empty. */
    private JsonObject updateMember(StubServer.Call call, StubServer.Account account) {
        if (call.str("nick_name").isEmpty()) {
            return StubServer.fail(1, "昵称不能为空");
        }
        if (call.str("nick_name").length() > 12) {
            return StubServer.fail(1, "昵称不能超过12个字");
        }
        account.nick = call.str("nick_name");
        JsonObject profile = new JsonObject();
        for (String field : new String[]{"real_name", "email", "qq", "wechat", "birth_day"}) {
            profile.addProperty(field, call.str(field));
        }
        profile.addProperty("sex", call.str("sex").isEmpty() ? 0 : Integer.parseInt(call.str("sex")));
        mProfiles.put(account.id, profile);
        return StubServer.ok("修改成功", null);
    }

    /**
     * One report per game kind: its bets, winnings and their balance. The lottery kind (彩票) sums
     * the member's lottery and six-mark bets, the electronic one (电子) the valid bets (code flow) of its platforms.
     */
    private JsonObject gameReport(StubServer.Call call, StubServer.Account account) {
        double[] bets = new double[StubServer.GAME_TYPES.length];
        double[] wins = new double[StubServer.GAME_TYPES.length];
        for (double platform : array(mCodeFlows, account.id)) {
            bets[1] += platform;
        }
        for (JsonObject bet : bets(account)) {
            bets[0] += bet.get("cost").getAsDouble();
            wins[0] += bet.get("prize").getAsDouble();
        }
        JsonArray data = new JsonArray();
        for (int i = 0; i < StubServer.GAME_TYPES.length; i++) {
            JsonObject report = new JsonObject();
            report.addProperty("id", String.valueOf(i + 1));
            report.addProperty("name", StubServer.GAME_TYPES[i]);
            report.addProperty("bet", bets[i]);
            report.addProperty("win", wins[i]);
            report.addProperty("profit", wins[i] - bets[i]);
            data.add(report);
        }
        return StubServer.ok("成功", data);
    }

    private JsonObject boxIsOpen(StubServer.Call call, StubServer.Account account) {
        JsonObject answer = StubServer.ok("成功", null);
        answer.addProperty("data", mBoxPasswords.containsKey(account.id));
        return answer;
    }

    /** Sets the box's password once: 4 to 6 digits. */
    private JsonObject boxSetPass(StubServer.Call call, StubServer.Account account) {
        if (mBoxPasswords.containsKey(account.id)) {
            return StubServer.fail(1, "保险箱密码已设置");
        }
        if (!call.str("boxpass").matches("\\d{4,6}")) {
            return StubServer.fail(1, "请输入4至6位数字密码");
        }
        mBoxPasswords.put(account.id, call.str("boxpass"));
        return StubServer.ok("设置成功", null);
    }

    /** The right password opens the box: both balances. */
    private JsonObject boxAccount(StubServer.Call call, StubServer.Account account) {
        String password = mBoxPasswords.get(account.id);
        if (password == null) {
            return StubServer.fail(1, "请先设置保险箱密码");
        }
        if (!password.equals(call.str("boxpass"))) {
            return StubServer.fail(1, "保险箱密码错误");
        }
        return StubServer.ok("成功", balances(account));
    }

    /** A positive amount goes from the wallet into the box, a negative one back out. */
    private JsonObject boxAdd(StubServer.Call call, StubServer.Account account) {
        if (!mBoxPasswords.containsKey(account.id)) {
            return StubServer.fail(1, "请先设置保险箱密码");
        }
        double amount = call.str("add_account").isEmpty() ? 0 : Double.parseDouble(call.str("add_account"));
        double box = mBoxes.getOrDefault(account.id, 0.0);
        if (amount == 0) {
            return StubServer.fail(1, "请输入正确的金额");
        }
        if (amount > account.balance) {
            return StubServer.fail(1, "钱包余额不足");
        }
        if (-amount > box) {
            return StubServer.fail(1, "保险箱余额不足");
        }
        mBoxes.put(account.id, box + amount);
        record(account, "safebox", amount > 0 ? "转入保险箱" : "保险箱转出", amount, box + amount);
        move(account, amount > 0 ? "转入保险箱" : "保险箱转出", -amount);
        return StubServer.ok(amount > 0 ? "转入成功" : "转出成功", balances(account));
    }

    /** A page of the member's records: "safebox" ones, or the wallet's. */
    private JsonObject accountDetail(StubServer.Call call, StubServer.Account account) {
        String kind = "safebox".equals(call.str("enumMoney")) ? "safebox" : "wallet";
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : list(mRecords, account.id)) {
            if (kind.equals(record.get("kind").getAsString())) {
                found.add(record);
            }
        }
        return StubServer.ok("成功", StubServer.page(found, call));
    }

    /** A page of the member's bets on every lottery, newest first. */
    private JsonObject gameDataList(StubServer.Call call, StubServer.Account account) {
        return StubServer.ok("成功", StubServer.page(bets(account), call));
    }

    /** The member's bets on every lottery, the lottery desk's and the six-mark desk's, newest first. */
    private List<JsonObject> bets(StubServer.Account account) {
        List<JsonObject> bets = mServer.lottery.bets(account, -1, true);
        bets.addAll(mServer.sixMark.bets(account));
        bets.sort((a, b) -> b.get("betTime").getAsString().compareTo(a.get("betTime").getAsString()));
        return bets;
    }

    private JsonObject onSite(StubServer.Call call, StubServer.Account account) {
        JsonArray data = new JsonArray();
        for (JsonObject message : list(mMessages, account.id)) {
            data.add(message);
        }
        return StubServer.ok("成功", data);
    }

    private JsonObject systemNotice(StubServer.Call call) {
        JsonArray data = new JsonArray();
        for (String[] notice : mNotices) {
            JsonObject item = new JsonObject();
            item.addProperty("title", notice[0]);
            item.addProperty("content", notice[1]);
            item.addProperty("type", 1);
            data.add(item);
        }
        return StubServer.ok("成功", data);
    }

    /** The level table and, for the member's level, whether each gift can be claimed (1), is claimed (2) or is none (0). */
    private JsonObject vipGiftInfo(StubServer.Call call, StubServer.Account account) {
        JsonObject data = new JsonObject();
        JsonArray levels = new JsonArray();
        for (int i = 0; i < VIP_LEVELS.length; i++) {
            JsonObject level = new JsonObject();
            level.addProperty("level_flag", i + 1);
            level.addProperty("level_money", VIP_LEVELS[i][0]);
            level.addProperty("jjcj", VIP_LEVELS[i][1]);
            level.addProperty("zfl", VIP_LEVELS[i][2]);
            level.addProperty("yfl", VIP_LEVELS[i][3]);
            levels.add(level);
        }
        data.add("vipSetList", levels);
        String[] names = {"jjcj_status", "zfl_status", "yfl_status"};
        for (int type = 1; type <= 3; type++) {
            data.addProperty(names[type - 1], giftStatus(account, type));
        }
        return StubServer.ok("成功", data);
    }

    private int giftStatus(StubServer.Account account, int type) {
        int level = Math.max(1, Math.min(account.vip, VIP_LEVELS.length));
        if (VIP_LEVELS[level - 1][type] <= 0) {
            return 0;
        }
        return mGifts.containsKey(account.id) && mGifts.get(account.id).contains(level + "-" + type) ? 2 : 1;
    }

    /** Claims the gift of "type" (1 promotion, 2 weekly, 3 monthly) of the member's level into the wallet, once. */
    private JsonObject checkVipGift(StubServer.Call call, StubServer.Account account) {
        int type = call.str("type").isEmpty() ? 0 : Integer.parseInt(call.str("type"));
        if (type < 1 || type > 3) {
            return StubServer.fail(1, "礼包不存在");
        }
        int status = giftStatus(account, type);
        if (status != 1) {
            return StubServer.fail(1, status == 0 ? "当前等级不可领取" : "礼包已领取");
        }
        int level = Math.max(1, Math.min(account.vip, VIP_LEVELS.length));
        mGifts.computeIfAbsent(account.id, k -> new LinkedHashSet<>()).add(level + "-" + type);
        move(account, "VIP礼包", VIP_LEVELS[level - 1][type]);
        return StubServer.ok("领取成功", null);
    }

    /** The platforms with the member's valid bets since the last wash and the rebate they earn. */
    private JsonObject codeCleanDetail(StubServer.Call call, StubServer.Account account) {
        double[] flows = array(mCodeFlows, account.id);
        JsonArray platforms = new JsonArray();
        double total = 0;
        for (int i = 0; i < PLATFORMS.length; i++) {
            JsonObject platform = new JsonObject();
            platform.addProperty("platform_id", i + 1);
            platform.addProperty("name", PLATFORMS[i]);
            platform.addProperty("code_flow", flows[i]);
            platform.addProperty("rate", RATES[i]);
            platform.addProperty("rebate", Math.floor(flows[i] * RATES[i] * 100) / 100);
            total += Math.floor(flows[i] * RATES[i] * 100) / 100;
            platforms.add(platform);
        }
        JsonObject data = new JsonObject();
        data.add("platforms", platforms);
        data.addProperty("total", total);
        return StubServer.ok("成功", data);
    }

    /** The rooms whose anchors the member follows. */
    private JsonObject followList(StubServer.Call call, StubServer.Account account) {
        Set<Integer> follows = mFollows.getOrDefault(account.id, new LinkedHashSet<>());
        JsonArray data = new JsonArray();
        for (JsonObject room : mServer.rooms()) {
            if (follows.contains(room.get("id").getAsInt())) {
                data.add(room);
            }
        }
        return StubServer.ok("成功", data);
    }

    /** Follows the anchor of room "toUserId", or unfollows one already followed; answers whether it is followed now. */
    private JsonObject newFollow(StubServer.Call call, StubServer.Account account) {
        int room = call.str("toUserId").isEmpty() ? 0 : Integer.parseInt(call.str("toUserId"));
        if (room < 1 || room > mServer.rooms().size()) {
            return StubServer.fail(1, "主播不存在");
        }
        Set<Integer> follows = mFollows.computeIfAbsent(account.id, k -> new LinkedHashSet<>());
        boolean followed = follows.add(room);
        if (!followed) {
            follows.remove(room);
        }
        JsonObject data = new JsonObject();
        data.addProperty("has_focus", followed);
        return StubServer.ok(followed ? "关注成功" : "取消关注成功", data);
    }

    private JsonObject gameBalances(StubServer.Call call, StubServer.Account account) {
        double[] balances = array(mGameBalances, account.id);
        JsonArray data = new JsonArray();
        for (int i = 0; i < PLATFORMS.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("platform_id", i + 1);
            item.addProperty("platform_name", PLATFORMS[i]);
            item.addProperty("balance", balances[i]);
            data.add(item);
        }
        return StubServer.ok("成功", data);
    }

    /** Moves a platform's whole balance back to the wallet. */
    private JsonObject escape(StubServer.Call call, StubServer.Account account) {
        int platform = call.str("platform_id").isEmpty() ? 0 : Integer.parseInt(call.str("platform_id"));
        if (platform < 1 || platform > PLATFORMS.length) {
            return StubServer.fail(1, "游戏平台不存在");
        }
        double[] balances = array(mGameBalances, account.id);
        if (balances[platform - 1] <= 0) {
            return StubServer.fail(1, "该平台余额不足");
        }
        move(account, PLATFORMS[platform - 1] + "下分", balances[platform - 1]);
        balances[platform - 1] = 0;
        return StubServer.ok("下分成功", null);
    }

    /** A page of the FAQ: question n and its answer. */
    private JsonObject commonProblems(StubServer.Call call) {
        List<JsonObject> problems = new ArrayList<>();
        for (int i = 1; i <= PROBLEMS; i++) {
            JsonObject problem = new JsonObject();
            problem.addProperty("title", "常见问题" + i);
            problem.addProperty("content", "问题" + i + "的解答");
            problems.add(problem);
        }
        return StubServer.ok("成功", StubServer.page(problems, call));
    }

    /** Binds the phone that the code was sent to, when no account holds it yet. */
    private JsonObject bindMobile(StubServer.Call call, StubServer.Account account) {
        String phone = call.str("mobile");
        if (!account.phone.isEmpty()) {
            return StubServer.fail(1, "已绑定手机号");
        }
        if (mServer.find(phone, null) != null) {
            return StubServer.fail(1, "该手机号已被绑定");
        }
        String wrong = mServer.useCode(phone, call.str("code"));
        if (wrong != null) {
            return StubServer.fail(1, wrong);
        }
        account.phone = phone;
        return StubServer.ok("绑定成功", null);
    }

    // ---------- helpers ----------

    private JsonObject balances(StubServer.Account account) {
        JsonObject data = new JsonObject();
        data.addProperty("total_account", account.balance);
        data.addProperty("box_account", mBoxes.getOrDefault(account.id, 0.0));
        return data;
    }

    private void record(StubServer.Account account, String kind, String type, double income, double after) {
        JsonObject record = new JsonObject();
        record.addProperty("kind", kind);
        record.addProperty("type", type);
        record.addProperty("create_time", StubServer.now());
        record.addProperty("income", income);
        record.addProperty("cur", after);
        list(mRecords, account.id).add(0, record);
    }

    private static List<JsonObject> list(Map<String, List<JsonObject>> lists, String userId) {
        return lists.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private static double[] array(Map<String, double[]> arrays, String userId) {
        return arrays.computeIfAbsent(userId, k -> new double[PLATFORMS.length]);
    }
}
