// Part of the stand-in server: the wallet's endpoints (recharge orders, withdrawal accounts, withdrawals, the gold market) and their state.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Payment channels are outside services: a recharge only records an order, and the balance grows
 * when the order is confirmed (confirmRecharge, the channel's notice), never by itself. A
 * withdrawal takes its amount from the balance at once and lists the order for review.
 * The gold market answers with code 200 for success, as its app screens expect.
 */
public final class WalletDesk {
    /** The recharge types (id, name) and their channels (id, type id, name, least, most). */
    public static final String[][] TYPES = {{"1", "在线支付"}, {"2", "银行卡转账"}};
    public static final String[][] CHANNELS = {
            {"11", "1", "支付宝扫码", "50", "5000"}, {"12", "1", "微信扫码", "100", "3000"},
            {"21", "2", "银行卡转账", "100", "50000"}};
    /** The least a withdrawal may be. */
    public static final int MIN_WITHDRAW = 100;
    /** The most withdrawal accounts a member may bind. */
    public static final int MAX_CARDS = 5;
    /** The banks a card can be bound from (id, name). */
    public static final String[][] BANKS = {{"1", "工商银行"}, {"2", "招商银行"}, {"3", "建设银行"}};
    /** The account kinds that have their own bind form (name to bank id). */
    public static final String[][] SPECIAL_BANKS = {{"OkPay", "901"}, {"GoPay", "902"}, {"USDT-TRC20", "903"}};

    private final StubServer mServer;
    private final Map<String, String> mPasswords = new HashMap<>();
    private final Map<String, List<JsonObject>> mCards = new HashMap<>();
    private final Map<String, List<JsonObject>> mWithdrawals = new HashMap<>();
    private final Map<String, JsonObject> mRecharges = new LinkedHashMap<>();
    private final Map<String, JsonObject> mGoldOrders = new LinkedHashMap<>();
    /** Who placed a recharge order, or paid a gold order: the one credited on confirmation. */
    private final Map<String, StubServer.Account> mPayers = new HashMap<>();
    private int mNext;

    WalletDesk(StubServer server) {
        mServer = server;
        server.on("charge-ns/pay/security/typeList", StubServer.EXPIRED, this::typeList);
        server.on("charge-ns/pay/security/channelList", StubServer.EXPIRED, this::channelList);
        server.on("charge-ns/pay/security/recharge", StubServer.EXPIRED, this::recharge);
        server.on("/platform-ns/v1.0/member/recharge-log", StubServer.EXPIRED, this::rechargeLog);
        server.on("/platform-ns/v1.0/banks", this::banks);
        server.on("/platform-ns/v1.0/bind-card-hint", this::bindCardHint);
        server.on("/platform-ns/v1.0/member/bind-card", this::bindCard);
        server.on("/platform-ns/v1.0/member/bind-card-list", StubServer.EXPIRED, this::bindCardList);
        server.on("/platform-ns/v1.0/member/bind-card-cancel", StubServer.EXPIRED, this::cancelBindCard);
        server.on("/platform-ns/v1.0/member/bank-card-withdraw", StubServer.EXPIRED, this::withdraw);
        server.on("/platform-ns/v1.0/member/Withdrawalpass", StubServer.EXPIRED, this::setPassword);
        server.on("/platform-ns/v1.0/member/withdraw-log", StubServer.EXPIRED, this::withdrawLog);
        server.on("/gold-market/order/gold-pay-detail", StubServer.EXPIRED, this::goldPayDetail);
        server.on("/gold-market/order/gold-pay", StubServer.EXPIRED, this::goldPay);
        server.onReset(() -> {
            mPasswords.clear();
            mCards.clear();
            mWithdrawals.clear();
            mRecharges.clear();
            mGoldOrders.clear();
            mPayers.clear();
            mNext = 0;
        });
    }

    // ---------- test hooks ----------

    /** The channel's notice that the order was paid: credits its amount once; false if unknown or done. */
    public boolean confirmRecharge(String orderNo) {
        synchronized (mServer) {
            JsonObject order = mRecharges.get(orderNo);
            if (order == null || order.get("status").getAsInt() != 0) {
                return false;
            }
            order.addProperty("status", 1);
            order.addProperty("status_name", "充值成功");
            mServer.mine.move(mPayers.get(orderNo), "充值", order.get("money").getAsDouble());
            return true;
        }
    }

    /** Binds a bank card to the token's member as the bind form would; returns its id. */
    public String bindCard(String token, String bankName, String account, String realName) {
        synchronized (mServer) {
            return addCard(member(token).id, 0, bankName, account, realName).get("id").getAsString();
        }
    }

    /** The member's withdrawal accounts (id, bank_name, bank_account, real_name, dv). */
    public List<JsonObject> cards(String token) {
        synchronized (mServer) {
            return new ArrayList<>(cardsOf(member(token).id));
        }
    }

    /** A seller's order of this much coin on the gold market; returns its id. */
    public String addGoldOrder(int money, String sellBank, String sellName, String sellAccount) {
        synchronized (mServer) {
            String id = "G" + (++mNext);
            JsonObject order = new JsonObject();
            order.addProperty("orderId", id);
            order.addProperty("money", String.valueOf(money));
            order.addProperty("desc", "请使用本人账户转账" + money + "元，付款后点击确认");
            order.addProperty("sellBankName", sellBank);
            order.addProperty("sellBankUsername", sellName);
            order.addProperty("sellBankAccount", sellAccount);
            order.addProperty("status", 0);
            mGoldOrders.put(id, order);
            return id;
        }
    }

    /** The gold order (with "status" 0 open, 1 paid and the buyer's "bank_account"), or null. */
    public JsonObject goldOrder(String orderId) {
        synchronized (mServer) {
            JsonObject order = mGoldOrders.get(orderId);
            return order != null ? order.deepCopy() : null;
        }
    }

    /** The seller confirms the buyer's transfer arrived: the buyer gets the coin once. */
    public boolean confirmGoldReceipt(String orderId) {
        synchronized (mServer) {
            JsonObject order = mGoldOrders.get(orderId);
            if (order == null || order.get("status").getAsInt() != 1) {
                return false;
            }
            order.addProperty("status", 2);
            mServer.mine.move(mPayers.get(orderId), "买币", Double.parseDouble(order.get("money").getAsString()));
            return true;
        }
    }

    // ---------- endpoints ----------

    private JsonObject typeList(StubServer.Call call, StubServer.Account account) {
        JsonArray types = new JsonArray();
        for (String[] type : TYPES) {
            JsonObject item = new JsonObject();
            item.addProperty("id", type[0]);
            item.addProperty("name", type[1]);
            types.add(item);
        }
        return StubServer.ok("成功", types);
    }

    private JsonObject channelList(StubServer.Call call, StubServer.Account account) {
        JsonArray channels = new JsonArray();
        for (String[] channel : CHANNELS) {
            if (channel[1].equals(call.str("typeId"))) {
                channels.add(channel(channel));
            }
        }
        return StubServer.ok("成功", channels);
    }

    /** Records an order within the channel's limits; the payer pays at the channel's page. */
    private JsonObject recharge(StubServer.Call call, StubServer.Account account) {
        String[] channel = null;
        for (String[] c : CHANNELS) {
            if (c[0].equals(call.str("payChannelId"))) {
                channel = c;
            }
        }
        if (channel == null) {
            return StubServer.fail(1, "请选择支付渠道");
        }
        double money = call.str("money").isEmpty() ? 0 : Double.parseDouble(call.str("money"));
        if (money < Integer.parseInt(channel[3])) {
            return StubServer.fail(1, "充值金额不能低于" + channel[3] + "元");
        }
        if (money > Integer.parseInt(channel[4])) {
            return StubServer.fail(1, "充值金额不能高于" + channel[4] + "元");
        }
        String orderNo = "R" + System.currentTimeMillis() + (++mNext);
        JsonObject order = new JsonObject();
        order.addProperty("order_no", orderNo);
        order.addProperty("member", account.id);
        order.addProperty("money", money);
        order.addProperty("channel", channel[2]);
        order.addProperty("recharge_type", Integer.parseInt(channel[1]));
        order.addProperty("create_time", StubServer.now());
        order.addProperty("status", 0);
        order.addProperty("status_name", "待支付");
        mRecharges.put(orderNo, order);
        mPayers.put(orderNo, account);
        JsonObject data = new JsonObject();
        data.addProperty("order_no", orderNo);
        data.addProperty("pay_url", mServer.url() + "pay/" + orderNo);
        return StubServer.ok("下单成功，请完成支付", data);
    }

    /** The member's recharge orders, newest first; recharge_type 0 is all. */
    private JsonObject rechargeLog(StubServer.Call call, StubServer.Account account) {
        String type = call.str("recharge_type");
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : mRecharges.values()) {
            if (order.get("member").getAsString().equals(account.id)
                    && (type.isEmpty() || "0".equals(type) || type.equals(order.get("recharge_type").getAsString()))) {
                orders.add(0, order);
            }
        }
        return StubServer.ok("成功", StubServer.page(orders, call));
    }

    private JsonObject banks(StubServer.Call call) {
        JsonArray banks = new JsonArray();
        for (String[] bank : BANKS) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Integer.parseInt(bank[0]));
            item.addProperty("name", bank[1]);
            item.addProperty("icon", mServer.url() + "img/bank" + bank[0] + ".png");
            banks.add(item);
        }
        return StubServer.ok("成功", banks);
    }

    private JsonObject bindCardHint(StubServer.Call call) {
        return StubServer.ok("成功", new com.google.gson.JsonPrimitive("请绑定本人实名的账户，每人最多绑定" + MAX_CARDS + "个"));
    }

    private JsonObject bindCard(StubServer.Call call) {
        StubServer.Account account = mServer.account(call);
        if (account == null) {
            return StubServer.fail(401, StubServer.EXPIRED);
        }
        if (call.str("real_name").isEmpty() || call.str("bank_account").isEmpty() || call.str("bank_name").isEmpty()) {
            return StubServer.fail(1, "请填写完整的账户信息");
        }
        List<JsonObject> cards = cardsOf(account.id);
        for (JsonObject card : cards) {
            if (card.get("bank_account").getAsString().equals(call.str("bank_account"))) {
                return StubServer.fail(1, "该账户已绑定");
            }
        }
        if (cards.size() >= MAX_CARDS) {
            return StubServer.fail(1, "最多绑定" + MAX_CARDS + "个账户");
        }
        int bankId = call.str("bank_id").isEmpty() ? 0 : Integer.parseInt(call.str("bank_id"));
        addCard(account.id, bankId, call.str("bank_name"), call.str("bank_account"), call.str("real_name"));
        return StubServer.ok("绑定成功", null);
    }

    private JsonObject bindCardList(StubServer.Call call, StubServer.Account account) {
        JsonArray list = new JsonArray();
        for (JsonObject card : cardsOf(account.id)) {
            list.add(card);
        }
        JsonObject special = new JsonObject();
        for (String[] bank : SPECIAL_BANKS) {
            special.addProperty(bank[0], Integer.parseInt(bank[1]));
        }
        JsonObject data = new JsonObject();
        data.add("resultList", list);
        data.add("specialBankInfoMap", special);
        return StubServer.ok("成功", data);
    }

    /** Unbinds a card; the next one becomes the default when the default goes. */
    private JsonObject cancelBindCard(StubServer.Call call, StubServer.Account account) {
        List<JsonObject> cards = cardsOf(account.id);
        for (JsonObject card : cards) {
            if (card.get("id").getAsString().equals(call.str("id"))) {
                cards.remove(card);
                if (!cards.isEmpty() && card.get("dv").getAsBoolean()) {
                    cards.get(0).addProperty("dv", true);
                }
                return StubServer.ok("解绑成功", null);
            }
        }
        return StubServer.fail(1, "账户不存在");
    }

    /** Sets the withdrawal password (6 digits); one already set changes only with it given as the old one. */
    private JsonObject setPassword(StubServer.Call call, StubServer.Account account) {
        String old = mPasswords.get(account.id);
        if (old != null && !old.equals(call.str("withdrawal_pass"))) {
            return StubServer.fail(1, "原提现密码错误");
        }
        if (!call.str("new_withdrawal_pass").matches("\\d{6}")) {
            return StubServer.fail(1, "请输入6位数字密码");
        }
        mPasswords.put(account.id, call.str("new_withdrawal_pass"));
        return StubServer.ok("设置成功", null);
    }

    /** To the default account: the password, the least amount and the balance decide. */
    private JsonObject withdraw(StubServer.Call call, StubServer.Account account) {
        String password = mPasswords.get(account.id);
        if (password == null) {
            return StubServer.fail(1, "请先设置提现密码");
        }
        if (!password.equals(call.str("withdrawal_pass"))) {
            return StubServer.fail(1, "提现密码错误");
        }
        JsonObject card = null;
        for (JsonObject c : cardsOf(account.id)) {
            if (c.get("dv").getAsBoolean() || c.get("bank_account").getAsString().equals(call.str("bank_account"))) {
                card = c;
            }
        }
        if (card == null) {
            return StubServer.fail(1, "请先绑定提现账户");
        }
        int money = call.str("withdraw_money").isEmpty() ? 0 : Integer.parseInt(call.str("withdraw_money"));
        if (money < MIN_WITHDRAW) {
            return StubServer.fail(1, "提现金额不能低于" + MIN_WITHDRAW + "元");
        }
        if (money > account.balance) {
            return StubServer.fail(1, "余额不足");
        }
        mServer.mine.move(account, "提现", -money);
        JsonObject order = new JsonObject();
        order.addProperty("order_no", "W" + System.currentTimeMillis() + (++mNext));
        order.addProperty("withdraw_time", StubServer.now());
        order.addProperty("withdraw_money", money);
        order.addProperty("bank_name", card.get("bank_name").getAsString());
        order.addProperty("usdt_desc", "");
        order.addProperty("remark", "审核中");
        order.addProperty("color", "#FF9800");
        mWithdrawals.computeIfAbsent(account.id, k -> new ArrayList<>()).add(0, order);
        return StubServer.ok("提现申请已提交", null);
    }

    private JsonObject withdrawLog(StubServer.Call call, StubServer.Account account) {
        return StubServer.ok("成功", StubServer.page(mWithdrawals.getOrDefault(account.id, new ArrayList<>()), call));
    }

    /** The order's seller account and the buyer's own accounts to pay from. */
    private JsonObject goldPayDetail(StubServer.Call call, StubServer.Account account) {
        JsonObject order = mGoldOrders.get(call.str("orderId"));
        if (order == null) {
            return StubServer.fail(1, "订单不存在");
        }
        JsonObject data = order.deepCopy();
        JsonArray cards = new JsonArray();
        for (JsonObject card : cardsOf(account.id)) {
            JsonObject item = new JsonObject();
            item.addProperty("bankName", card.get("bank_name").getAsString());
            item.addProperty("bankAccount", card.get("bank_account").getAsString());
            item.addProperty("realName", card.get("real_name").getAsString());
            item.addProperty("bankIcon", "");
            item.addProperty("dv", card.get("dv").getAsBoolean());
            cards.add(item);
        }
        data.add("resultList", cards);
        JsonObject answer = StubServer.ok("成功", data);
        answer.addProperty("code", 200);
        return answer;
    }

    /** The buyer says the transfer is made from this account; the coin waits for the seller. */
    private JsonObject goldPay(StubServer.Call call, StubServer.Account account) {
        JsonObject order = mGoldOrders.get(call.str("orderId"));
        if (order == null) {
            return StubServer.fail(1, "订单不存在");
        }
        if (order.get("status").getAsInt() != 0) {
            return StubServer.fail(1, "订单已付款");
        }
        if (call.str("bank_account").isEmpty()) {
            return StubServer.fail(1, "请选择付款账户");
        }
        order.addProperty("status", 1);
        mPayers.put(order.get("orderId").getAsString(), account);
        order.addProperty("bank_account", call.str("bank_account"));
        JsonObject answer = StubServer.ok("已提交，等待卖家确认收款", null);
        answer.addProperty("code", 200);
        return answer;
    }

    // ---------- helpers ----------

    private static JsonObject channel(String[] channel) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Integer.parseInt(channel[0]));
        item.addProperty("name", channel[2]);
        item.addProperty("min_money", Integer.parseInt(channel[3]));
        item.addProperty("max_money", Integer.parseInt(channel[4]));
        return item;
    }

    private List<JsonObject> cardsOf(String member) {
        return mCards.computeIfAbsent(member, k -> new ArrayList<>());
    }

    /** The first account bound is the default one (dv). */
    private JsonObject addCard(String member, int bankId, String bankName, String account, String realName) {
        List<JsonObject> cards = cardsOf(member);
        JsonObject card = new JsonObject();
        card.addProperty("id", "C" + (++mNext));
        card.addProperty("bank_id", bankId);
        card.addProperty("bank_name", bankName);
        card.addProperty("bank_account", account);
        card.addProperty("real_name", realName);
        card.addProperty("bank_icon", "");
        card.addProperty("dv", cards.isEmpty());
        cards.add(card);
        return card;
    }

    private StubServer.Account member(String token) {
        StubServer.Account account = mServer.account(new StubServer.Call(new JsonObject(), token, ""));
        if (account == null) {
            throw new IllegalArgumentException("no member signed in with " + token);
        }
        return account;
    }
}
