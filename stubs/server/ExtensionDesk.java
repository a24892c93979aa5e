// Part of the stand-in server: the referral (extension) endpoints. A member's invite code is its id; the members invited are the accounts that signed up with it, and the rebates their play earns the inviter are kept here.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class ExtensionDesk {
    /** The share of an invitee's stake that its inviter earns. */
    public static final double RATE = 0.01;
    private final StubServer mServer;
    /** The rebate logs: inviter id, invitee nick, amount, time. */
    private final List<String[]> mRebates = new ArrayList<>();

    ExtensionDesk(StubServer server) {
        mServer = server;
        server.on("/platform-ns/v1.0/recommend-info", StubServer.EXPIRED, this::info);
        server.on("/platform-ns/v1.0/recommend-desc", this::desc);
        server.on("/platform-ns/v1.0/recommend-user-log", StubServer.EXPIRED, this::userLog);
        server.on("/platform-ns/v1.0/recommend-rewards", StubServer.EXPIRED, this::rewards);
        server.on("/platform-ns/v1.0/recommend-rewards-logs", StubServer.EXPIRED, this::rewardsLogs);
        server.onReset(mRebates::clear);
    }

    /** The rebate that an invitee's accepted bet earns its inviter (none when it was not invited). */
    void rebate(StubServer.Account invitee, double stake) {
        if (!invitee.inviter.isEmpty()) {
            String time = StubServer.now();
            mRebates.add(new String[]{invitee.inviter, invitee.nick, String.valueOf(Math.round(stake * RATE * 100) / 100.0), time});
        }
    }

    private List<JsonObject> invitees(String code) {
        List<JsonObject> list = new ArrayList<>();
        for (StubServer.Account account : mServer.accounts()) {
            if (account.inviter.equals(code)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", account.id);
                item.addProperty("nick_name", account.nick);
                list.add(item);
            }
        }
        list.sort((a, b) -> a.get("id").getAsString().compareTo(b.get("id").getAsString()));
        return list;
    }

    private List<JsonObject> rebates(String inviter) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = mRebates.size() - 1; i >= 0; i--) {
            if (mRebates.get(i)[0].equals(inviter)) {
                JsonObject item = new JsonObject();
                item.addProperty("nick_name", mRebates.get(i)[1]);
                item.addProperty("amount", Double.parseDouble(mRebates.get(i)[2]));
                item.addProperty("created_at", mRebates.get(i)[3]);
                list.add(item);
            }
        }
        return list;
    }

    /** The member's code, its invite link and poster, and how many signed up with it. */
    private JsonObject info(StubServer.Call call, StubServer.Account account) {
        JsonObject data = new JsonObject();
        data.addProperty("code", account.id);
        data.addProperty("url", mServer.url() + "invite?code=" + account.id);
        data.addProperty("share_icon", mServer.url() + "poster/" + account.id + ".png");
        data.addProperty("count", invitees(account.id).size());
        return StubServer.ok("成功", data);
    }

    private JsonObject desc(StubServer.Call call) {
        JsonObject answer = StubServer.ok("成功", null);
        answer.addProperty("data", "好友复制您的邀请码后注册，即成为您的推广会员；推广会员每次投注，您都可获得返水佣金。");
        return answer;
    }

    /** The members that signed up with the caller's code; a given code narrows it to that member's id. */
    private JsonObject userLog(StubServer.Call call, StubServer.Account account) {
        List<JsonObject> list = invitees(account.id);
        if (!call.str("code").isEmpty()) {
            list.removeIf(item -> !item.get("id").getAsString().equals(call.str("code")));
        }
        return StubServer.ok("成功", StubServer.page(list, call));
    }

    private JsonObject rewards(StubServer.Call call, StubServer.Account account) {
        double total = 0;
        for (JsonObject item : rebates(account.id)) {
            total += item.get("amount").getAsDouble();
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", total);
        data.addProperty("count", rebates(account.id).size());
        return StubServer.ok("成功", data);
    }

    /** The caller's rebates, newest first. */
    private JsonObject rewardsLogs(StubServer.Call call, StubServer.Account account) {
        return StubServer.ok("成功", StubServer.page(rebates(account.id), call));
    }
}
