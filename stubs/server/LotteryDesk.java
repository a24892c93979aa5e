// Part of the stand-in server (see StubServer): the lottery desk. It runs the rounds of the native lotteries (baccarat and the fast dice lotteries, lottery-live and lottery-out) and the jackpot card game (wheel-pool): issues, countdowns, bets against the balances, draws, settlement and records, pools, seats and wins.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every lottery of StubServer.LOTTERIES (by its kind id) has one open issue at a time: ROUND
 * seconds long, its last SEALED seconds closed to bets. When it ends (or a test calls draw), the
 * result is drawn, the issue's bets are settled against the balances and the next issue opens;
 * the lottery messages (type 101: act 4 the result, act 2/at 3 a balance, act 1 the new round; type
 * 103 a winning bet) go to the app's online IM group, as the real server pushes them; a bet placed from a room is told to
 * that room (act 2), whose viewers may follow it, and so is its win. Issues are numbered on from the
 * StubServer's drawn history (issue DRAWS + 1 is the first open one). The card game has one
 * round at a time: its player paid SEAT for the seat and turns its 15 cards (three of each tier)
 * one by one; the third card of a tier wins that tier's pool and ends the round. Its play goes to
 * the card game's IM group (the init's wheel_pool_group_id), so its watchers see it: type 202 a
 * round began, 201 a card turned (and won), 203 the watchers and the pools after a win, 205 the
 * player left the round.
 */
public final class LotteryDesk {
    public static final int ROUND = 60;
    public static final int SEALED = 10;
    public static final int BACCARAT = 2001;
    /** The group every signed-in app joins (the init's on_line_group_id). */
    public static final String GROUP = "online_group";
    /** The card game's group (the init's wheel_pool_group_id). */
    public static final String WHEEL_GROUP = "wheel_pool_group";
    /** Baccarat's five areas: id, name, odds. */
    static final String[][] BACCARAT_GAMES = {{"1", "闲", "2"}, {"2", "庄", "1.95"}, {"3", "和", "9"}, {"4", "闲对", "12"}, {"5", "庄对", "12"}};
    /** The dice lotteries' areas in the room (on the sum of the three dice): id, name, odds. */
    static final String[][] DICE_GAMES = {{"1", "大", "1.95"}, {"2", "小", "1.95"}, {"3", "单", "1.95"}, {"4", "双", "1.95"}, {"5", "豹子", "24"}};
    /** The dice lotteries' plays out of the room: play id 1 the sum, 2 to 4 one die; each takes these options. */
    static final String[] PLAYS = {"和值", "第一骰", "第二骰", "第三骰"};
    static final String[] OPTIONS = {"大", "小", "单", "双"};
    static final double OPTION_ODDS = 1.95;
    /** The jackpot card game's pools, tier 1 to 5: name, starting money, limit, growth a second. */
    public static final String[][] POOLS = {{"至尊奖", "5000", "20000", "2"}, {"超级奖", "2000", "8000", "1"},
            {"巨额奖", "1000", "4000", "0.5"}, {"大奖", "500", "2000", "0.2"}, {"小奖", "100", "500", "0.1"}};
    /** What a player pays to take the seat of a card game round. */
    public static final double SEAT = 20;

    final class Bet {
        final StubServer.Account account;
        final int kind;
        final int n;
        final String play;
        final String select;
        final double cost;
        final double odds;
        final String time = StubServer.now();
        final String id = String.valueOf(++mBetCount);
        /** 0 waiting for the draw, 1 won, 2 lost. */
        int status;
        double prize;
        String code = "";
        /** The room it was placed from (0: none), told of its win. */
        int room;

        Bet(StubServer.Account account, int kind, int n, String play, String select, double cost, double odds) {
            this.account = account;
            this.kind = kind;
            this.n = n;
            this.play = play;
            this.select = select;
            this.cost = cost;
            this.odds = odds;
        }

        /** What it was placed on, as told: a baccarat area by its name. */
        String selectName() {
            return kind == BACCARAT ? BACCARAT_GAMES[Integer.parseInt(select) - 1][1] : select;
        }
    }

    static final class Draw {
        final int n;
        final String code;
        final String desc;
        final String analyse;
        final int gameId;

        Draw(int n, String code, String desc, String analyse, int gameId) {
            this.n = n;
            this.code = code;
            this.desc = desc;
            this.analyse = analyse;
            this.gameId = gameId;
        }
    }

    private final StubServer mServer;
    private final Random mRandom = new Random();
    /** Kind id to the number of its open issue, when it opened (ms) and whether a test sealed it. */
    private final Map<Integer, long[]> mOpen = new LinkedHashMap<>();
    /** Kind id to its draws, newest first. */
    private final Map<Integer, List<Draw>> mDraws = new LinkedHashMap<>();
    private final List<Bet> mBets = new ArrayList<>();
    private int mBetCount;
    /** Card game: each pool's starting money and since when it grows (ms). */
    private final double[] mPoolBase = new double[POOLS.length];
    private final long[] mPoolSince = new long[POOLS.length];
    /** Card game: the players who took a seat and did not leave; the first plays the round. */
    private final List<StubServer.Account> mMembers = new ArrayList<>();
    /** Card game: who opened the pool and did not leave it. */
    private final List<StubServer.Account> mLookers = new ArrayList<>();
    /** Card game: the round's player (null: no round), its 15 cards' tiers and which are turned. */
    private StubServer.Account mPlayer;
    private final int[] mCards = new int[15];
    private final boolean[] mTurned = new boolean[15];
    private final List<String> mWins = new ArrayList<>();

    LotteryDesk(StubServer server) {
        mServer = server;
        server.on("/lottery-ns/lottery-live/list", this::list);
        server.on("/lottery-ns/lottery-live/init", this::liveInit);
        server.on("/lottery-ns/lottery-live/bet", this::liveBet);
        server.on("/lottery-ns/lottery-live/bet-record", call -> betRecords(call, true));
        server.on("/lottery-ns/lottery-live/issue", this::lastDraw);
        server.on("/lottery-ns/lottery-live/issue-record", this::issueRecords);
        server.on("/lottery-ns/lottery-live/list-record", this::latestDraws);
        server.on("/lottery-ns/lottery-live/rule", this::rules);
        server.on("/lottery-ns/lottery-out/init", this::outInit);
        server.on("/lottery-ns/lottery-out/issue", this::outIssue);
        server.on("/lottery-ns/lottery-out/bet", this::outBet);
        server.on("/lottery-ns/lottery-out/bet-record", call -> betRecords(call, false));
        server.on("/lottery-ns/lottery-out/issue-record", this::outIssueRecords);
        server.on("/live-ns/wheel-pool/info", this::poolInfo);
        server.on("/live-ns/wheel-pool/memberList", this::poolMembers);
        server.on("/live-ns/wheel-pool/snatch", this::snatch);
        server.on("/live-ns/wheel-pool/exit", StubServer.SIGN_IN, this::exit);
        server.on("/live-ns/wheel-pool/click", this::click);
        server.on("/live-ns/wheel-pool/list", this::wins);
        server.onReset(this::reset);
        Timer timer = new Timer("lottery-desk", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (mServer) {
                    for (int kind : new ArrayList<>(mOpen.keySet())) {
                        if (countdown(kind) <= 0) {
                            draw(kind, null);
                        }
                    }
                }
            }
        }, 1000, 1000);
    }

    private void reset() {
        mOpen.clear();
        mDraws.clear();
        mBets.clear();
        for (String[] lottery : StubServer.LOTTERIES) {
            int kind = Integer.parseInt(lottery[1]);
            mOpen.put(kind, new long[]{StubServer.DRAWS + 1, System.currentTimeMillis(), 0});
            mDraws.put(kind, new ArrayList<>());
        }
        for (int i = 0; i < POOLS.length; i++) {
            mPoolBase[i] = Double.parseDouble(POOLS[i][1]);
            mPoolSince[i] = System.currentTimeMillis();
        }
        mMembers.clear();
        mLookers.clear();
        mPlayer = null;
        mWins.clear();
    }

    // ---------- test hooks ----------

    /** The open issue of the lottery. */
    public String issue(int kind) {
        synchronized (mServer) {
            return StubServer.issue((int) mOpen.get(kind)[0]);
        }
    }

    /** Closes the open issue to bets now, as its countdown's end would. */
    public void seal(int kind) {
        synchronized (mServer) {
            mOpen.get(kind)[2] = 1;
        }
    }

    /** Draws the open issue now (a random result), settles it and opens the next; the code drawn. */
    public String draw(int kind) {
        return draw(kind, null);
    }

    /** The same with this result: "a,b,c" dice, or baccarat's player and banker cards "5S,4H 8C,10D". */
    public String draw(int kind, String code) {
        synchronized (mServer) {
            long[] open = mOpen.get(kind);
            int n = (int) open[0];
            Draw draw = kind == BACCARAT ? baccarat(n, code != null ? code : deal()) : dice(n, code != null ? code : roll());
            mDraws.get(kind).add(0, draw);
            Map<String, StubServer.Account> players = new LinkedHashMap<>();
            for (Bet bet : mBets) {
                if (bet.kind == kind && bet.n == n) {
                    bet.code = draw.code;
                    bet.status = wins(kind, bet, draw) ? 1 : 2;
                    bet.prize = bet.status == 1 ? Math.round(bet.cost * bet.odds * 100) / 100.0 : 0;
                    if (bet.prize > 0) {
                        mServer.mine.move(bet.account, "彩票中奖", bet.prize);
                    }
                    players.put(bet.account.id, bet.account);
                }
            }
            open[0] = n + 1;
            open[1] = System.currentTimeMillis();
            open[2] = 0;
            JsonObject result = message(kind, 4);
            result.getAsJsonObject("data").addProperty("lotteryIssue", StubServer.issue(n));
            result.getAsJsonObject("data").addProperty("code", draw.code);
            result.getAsJsonObject("data").addProperty("analyse", draw.analyse);
            result.getAsJsonObject("data").addProperty("analyseGameId", draw.gameId);
            push(result);
            for (StubServer.Account account : players.values()) {
                JsonObject balance = message(kind, 2);
                balance.getAsJsonObject("data").addProperty("at", 3);
                balance.getAsJsonObject("data").addProperty("userId", account.id);
                balance.getAsJsonObject("data").addProperty("diamonds", account.balance);
                push(balance);
            }
            for (Bet bet : mBets) {
                if (bet.kind == kind && bet.n == n && bet.status == 1) {
                    JsonObject win = new JsonObject();
                    win.addProperty("nickName", bet.account.nick);
                    win.addProperty("lotteryName", name(kind));
                    win.addProperty("prize", String.valueOf(bet.prize));
                    JsonObject message = new JsonObject();
                    message.addProperty("type", 103);
                    message.add("data", win);
                    push(message);
                    mServer.room.won(bet.account, bet.prize - bet.cost);
                    if (bet.room > 0) {
                        String select = bet.selectName();
                        mServer.room.tellBet(bet.room, bet.account, kind, select, (int) bet.cost, "中奖 " + select + " " + bet.prize);
                    }
                }
            }
            JsonObject next = message(kind, 1);
            next.getAsJsonObject("data").addProperty("lotteryIssue", StubServer.issue(n + 1));
            next.getAsJsonObject("data").addProperty("cutDown", ROUND);
            push(next);
            return draw.code;
        }
    }

    /** The card game round's cards, tier 1 to 5 by position, or null when no round runs. */
    public int[] cards() {
        synchronized (mServer) {
            return mPlayer == null ? null : mCards.clone();
        }
    }

    /** Another player's client takes the seat with this token, as the snatch endpoint does; its answer. */
    public JsonObject snatch(String token) {
        synchronized (mServer) {
            return snatch(new StubServer.Call(new JsonObject(), token, ""));
        }
    }

    /** Another player's client turns the card at this position, as the click endpoint does; its answer. */
    public JsonObject turn(String token, int position) {
        JsonObject body = new JsonObject();
        body.addProperty("position", position);
        synchronized (mServer) {
            return click(new StubServer.Call(body, token, ""));
        }
    }

    /** The money a pool (tier 1 to 5) holds now. */
    public double pool(int tier) {
        synchronized (mServer) {
            int i = tier - 1;
            double grown = mPoolBase[i] + Double.parseDouble(POOLS[i][3]) * ((System.currentTimeMillis() - mPoolSince[i]) / 1000);
            return Math.min(Double.parseDouble(POOLS[i][2]), grown);
        }
    }

    // ---------- rounds ----------

    /** Seconds left of the open issue; a sealed one has SEALED seconds at most. */
    int countdown(int kind) {
        long[] open = mOpen.get(kind);
        int left = (int) Math.max(0, ROUND - (System.currentTimeMillis() - open[1]) / 1000);
        return open[2] != 0 ? Math.min(left, SEALED) : left;
    }

    boolean sealed(int kind) {
        return countdown(kind) <= SEALED;
    }

    private String roll() {
        return (1 + mRandom.nextInt(6)) + "," + (1 + mRandom.nextInt(6)) + "," + (1 + mRandom.nextInt(6));
    }

    private String deal() {
        String[] ranks = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};
        String[] cards = new String[6];
        for (int i = 0; i < cards.length; i++) {
            cards[i] = ranks[mRandom.nextInt(13)] + "SHCD".charAt(mRandom.nextInt(4));
        }
        int player = (points(cards[0]) + points(cards[1])) % 10;
        int banker = (points(cards[3]) + points(cards[4])) % 10;
        String hand = cards[0] + "," + cards[1];
        String other = cards[3] + "," + cards[4];
        if (player < 8 && banker < 8) {
            int third = -1;
            if (player <= 5) {
                hand += "," + cards[2];
                third = points(cards[2]);
            }
            // the banker's third card by the usual table
            boolean draws = third < 0 ? banker <= 5 : banker <= 2 || banker == 3 && third != 8
                    || banker == 4 && third >= 2 && third <= 7 || banker == 5 && third >= 4 && third <= 7
                    || banker == 6 && third >= 6 && third <= 7;
            if (draws) {
                other += "," + cards[5];
            }
        }
        return hand + " " + other;
    }

    private static int points(String card) {
        String rank = card.substring(0, card.length() - 1);
        return rank.matches("\\d+") ? Integer.parseInt(rank) % 10 : 0;
    }

    private static int total(String[] hand) {
        int total = 0;
        for (String card : hand) {
            total += points(card);
        }
        return total % 10;
    }

    /** The player's hand is group one, the banker's group two; the result names the winner and the pairs. */
    private static Draw baccarat(int n, String code) {
        String[] groups = code.split(" ");
        String[] player = groups[0].split(",");
        String[] banker = groups[1].split(",");
        int p = total(player);
        int b = total(banker);
        int winner = p > b ? 1 : p < b ? 2 : 3;
        String desc = BACCARAT_GAMES[winner - 1][1] + (winner == 3 ? "" : "赢") + " 闲" + p + "点 庄" + b + "点";
        String analyse = winner == 1 ? groups[0] : groups[1];
        return new Draw(n, code, desc, analyse, winner);
    }

    private static Draw dice(int n, String code) {
        int sum = 0;
        for (String die : code.split(",")) {
            sum += Integer.parseInt(die);
        }
        return new Draw(n, code, sum + (sum >= 11 ? " 大" : " 小") + (sum % 2 == 1 ? " 单" : " 双"), String.valueOf(sum), 0);
    }

    private static boolean wins(int kind, Bet bet, Draw draw) {
        if (kind == BACCARAT) {
            String[] groups = draw.code.split(" ");
            switch (bet.select) {
                case "4":
                    return pair(groups[0]);
                case "5":
                    return pair(groups[1]);
                default:
                    return bet.select.equals(String.valueOf(draw.gameId));
            }
        }
        String[] dice = draw.code.split(",");
        if ("豹子".equals(bet.select)) {
            return dice[0].equals(dice[1]) && dice[1].equals(dice[2]);
        }
        int play = Integer.parseInt(bet.play);
        int value = 0;
        for (int i = 0; i < dice.length; i++) {
            value += play == 1 || play == i + 2 ? Integer.parseInt(dice[i]) : 0;
        }
        int big = play == 1 ? 11 : 4;
        switch (bet.select) {
            case "大":
                return value >= big;
            case "小":
                return value < big;
            case "单":
                return value % 2 == 1;
            default:
                return value % 2 == 0;
        }
    }

    private static boolean pair(String hand) {
        String[] cards = hand.split(",");
        return cards[0].substring(0, cards[0].length() - 1).equals(cards[1].substring(0, cards[1].length() - 1));
    }

    static String name(int kind) {
        for (String[] lottery : StubServer.LOTTERIES) {
            if (lottery[1].equals(String.valueOf(kind))) {
                return lottery[0];
            }
        }
        return null;
    }

    /** The kind id a request names by "lotteryId" (or "id"); 0 when it is no lottery of the desk. */
    private int kind(StubServer.Call call) {
        for (String key : new String[]{"lotteryId", "id"}) {
            String value = call.str(key);
            if (value.matches("\\d+") && mOpen.containsKey(Integer.parseInt(value))) {
                return Integer.parseInt(value);
            }
        }
        return 0;
    }

    private static JsonObject message(int kind, int act) {
        JsonObject data = new JsonObject();
        data.addProperty("id", kind);
        data.addProperty("name", name(kind));
        JsonObject message = new JsonObject();
        message.addProperty("type", 101);
        message.addProperty("act", act);
        message.add("data", data);
        return message;
    }

    private static void push(JsonObject message) {
        push(GROUP, message);
    }

    private static void push(String group, JsonObject message) {
        try {
            com.tencent.imsdk.v2.V2TIMManager.getInstance().pushRESTCustomData(group, message.toString().getBytes(StandardCharsets.UTF_8));
        } catch (LinkageError | RuntimeException e) {
            // no app runs in this process (the server started on its own): nobody to tell
        }
    }

    // ---------- lottery-live ----------

    /** The games a room offers: the desk's lotteries. */
    private JsonObject list(StubServer.Call call) {
        JsonArray data = new JsonArray();
        for (String[] lottery : StubServer.LOTTERIES) {
            JsonObject game = new JsonObject();
            game.addProperty("id", Integer.parseInt(lottery[1]));
            game.addProperty("name", lottery[0]);
            game.addProperty("icon", mServer.url() + "img/lottery" + lottery[1] + ".png");
            game.addProperty("link", "");
            game.addProperty("type", lottery[1]);
            data.add(game);
        }
        return StubServer.ok("成功", data);
    }

    private JsonObject issueVo(int kind) {
        JsonObject issue = new JsonObject();
        issue.addProperty("issue", issue(kind));
        issue.addProperty("countdown", countdown(kind));
        List<Draw> draws = mDraws.get(kind);
        // the last result: baccarat's winning hand, a dice lottery's dice
        issue.addProperty("codeJust", draws.isEmpty() ? null : kind == BACCARAT ? draws.get(0).analyse : draws.get(0).code);
        issue.addProperty("codeJustDesc", draws.isEmpty() ? null : draws.get(0).desc);
        return issue;
    }

    private JsonObject base(int kind) {
        JsonObject base = new JsonObject();
        base.addProperty("id", kind);
        base.addProperty("name", name(kind));
        base.addProperty("fdown", SEALED);
        base.addProperty("betBeginSec", SEALED);
        return base;
    }

    /** The room of a lottery: its open issue and countdown, and its one play with the areas. */
    private JsonObject liveInit(StubServer.Call call) {
        int kind = kind(call);
        if (kind == 0) {
            return StubServer.fail(1, "彩种不存在");
        }
        JsonArray games = new JsonArray();
        for (String[] area : kind == BACCARAT ? BACCARAT_GAMES : DICE_GAMES) {
            JsonObject game = new JsonObject();
            game.addProperty("id", area[0]);
            game.addProperty("methodId", 1);
            game.addProperty("info", area[1]);
            game.addProperty("odds", area[2]);
            games.add(game);
        }
        JsonObject method = new JsonObject();
        method.addProperty("id", 1);
        method.add("games", games);
        JsonArray methods = new JsonArray();
        methods.add(method);
        return initAnswer(kind, methods);
    }

    /** A lottery's init answer: the lottery, its open issue and its plays. */
    private JsonObject initAnswer(int kind, JsonArray methods) {
        JsonObject data = new JsonObject();
        data.add("base", base(kind));
        data.add("issuevo", issueVo(kind));
        data.add("methods", methods);
        return StubServer.ok("成功", data);
    }

    /** A chip on one area of the open issue. */
    private JsonObject liveBet(StubServer.Call call) {
        int kind = kind(call);
        String[][] areas = kind == BACCARAT ? BACCARAT_GAMES : DICE_GAMES;
        for (String[] area : kind == 0 ? new String[0][] : areas) {
            if (area[0].equals(call.str("betIds"))) {
                String select = kind == BACCARAT ? area[0] : area[1];
                JsonObject answer = bet(call, kind, "1", new String[]{select}, Double.parseDouble(area[2]));
                if (answer.get("code").getAsInt() == 0) {
                    JsonObject data = answer.getAsJsonObject("data");
                    data.addProperty("betId", area[0]);
                    data.addProperty("chip", (int) Double.parseDouble(call.str("chip")));
                    if (call.str("anchor").matches("[1-9]\\d*")) {
                        mBets.get(mBets.size() - 1).room = Integer.parseInt(call.str("anchor"));
                        mServer.room.tellBet(Integer.parseInt(call.str("anchor")), mServer.account(call), kind, area[1], data.get("chip").getAsInt(), "下注 " + area[1] + " " + data.get("chip").getAsInt());
                    }
                }
                return answer;
            }
        }
        return StubServer.fail(1, "玩法不存在");
    }

    /** Takes the bets (chip each) off the caller's balance: refused when signed out, sealed, without chip or over the balance. */
    private JsonObject bet(StubServer.Call call, int kind, String play, String[] selects, double odds) {
        StubServer.Account account = mServer.account(call);
        if (account == null) {
            return StubServer.fail(401, StubServer.SIGN_IN);
        }
        double chip = call.str("chip").isEmpty() ? 0 : Double.parseDouble(call.str("chip"));
        if (chip <= 0) {
            return StubServer.fail(1, "请选择筹码");
        }
        if (sealed(kind)) {
            return StubServer.fail(1, "本期已封盘，请等待下一期");
        }
        if (chip * selects.length > account.balance) {
            return StubServer.fail(1, "余额不足");
        }
        int n = (int) mOpen.get(kind)[0];
        for (String select : selects) {
            mBets.add(new Bet(account, kind, n, play, select, chip, odds));
        }
        mServer.mine.move(account, "彩票投注", -chip * selects.length);
        mServer.betAccepted(account, kind, chip * selects.length);
        JsonObject data = new JsonObject();
        data.addProperty("issue", StubServer.issue(n));
        data.addProperty("money", account.balance);
        data.addProperty("diamonds", account.balance);
        return StubServer.ok("下注成功", data);
    }

    /** The caller's bets on the lottery, newest first: page_num / page_size, and their count. */
    private JsonObject betRecords(StubServer.Call call, boolean live) {
        StubServer.Account account = mServer.account(call);
        if (account == null) {
            return StubServer.fail(401, StubServer.SIGN_IN);
        }
        List<JsonObject> rows = bets(account, kind(call), live);
        JsonObject page = StubServer.page(rows, call);
        page.addProperty("count", rows.size());
        return StubServer.ok("成功", page);
    }

    /** The member's bets on lottery "kind" (-1: on every lottery), newest first. */
    List<JsonObject> bets(StubServer.Account account, int kind, boolean live) {
        List<JsonObject> rows = new ArrayList<>();
        for (int i = mBets.size() - 1; i >= 0; i--) {
            Bet bet = mBets.get(i);
            if (bet.account == account && (kind < 0 || bet.kind == kind)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", bet.id);
                row.addProperty("name", name(bet.kind));
                row.addProperty("issue", StubServer.issue(bet.n));
                row.addProperty("code", live ? bet.code : bet.code.replace(",", " "));
                row.addProperty("betSelect", bet.selectName());
                row.addProperty("analyse", bet.kind == BACCARAT ? "百家乐" : PLAYS[Integer.parseInt(bet.play) - 1]);
                row.addProperty("betTime", bet.time);
                row.addProperty("cost", String.valueOf(bet.cost));
                row.addProperty("prize", String.valueOf(bet.prize));
                row.addProperty("status", bet.status);
                rows.add(row);
            }
        }
        return rows;
    }

    private static JsonObject drawJson(Draw draw) {
        JsonObject record = new JsonObject();
        record.addProperty("issue", StubServer.issue(draw.n));
        record.addProperty("code", draw.code);
        record.addProperty("codeJustDesc", draw.desc);
        record.addProperty("analyse", draw.analyse);
        record.addProperty("analyseGameId", draw.gameId);
        return record;
    }

    /** The lottery's last draw. */
    private JsonObject lastDraw(StubServer.Call call) {
        int kind = kind(call);
        if (kind == 0) {
            return StubServer.fail(1, "彩种不存在");
        }
        List<Draw> draws = mDraws.get(kind);
        return StubServer.ok("成功", draws.isEmpty() ? null : drawJson(draws.get(0)));
    }

    /**
     * The draws, newest first, paged. Named by kind id: the desk's draws of that lottery; named by
     * the Home's lottery id (1, 2, ...): the dice lotteries' draws here, then the drawn history.
     */
    private JsonObject issueRecords(StubServer.Call call) {
        int kind = kind(call);
        int id = call.str("lotteryId").matches("\\d+") ? Integer.parseInt(call.str("lotteryId")) : 0;
        if (kind == 0 && (id < 1 || id > StubServer.LOTTERIES.length)) {
            return StubServer.fail(1, "彩种不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        int lottery = kind != 0 ? kind : Integer.parseInt(StubServer.LOTTERIES[id - 1][1]);
        JsonObject sixMark = kind == 0 ? mServer.sixMark.drawPage(lottery, call) : null;
        if (sixMark != null) {
            return sixMark;
        }
        if (kind != 0 || lottery != BACCARAT) {
            for (Draw draw : mDraws.get(lottery)) {
                rows.add(drawJson(draw));
            }
        }
        for (int n = StubServer.DRAWS; kind == 0 && n >= 1; n--) {
            JsonObject record = new JsonObject();
            record.addProperty("issue", StubServer.issue(n));
            record.addProperty("code", StubServer.draw(id, n));
            record.addProperty("codeJustDesc", "");
            rows.add(record);
        }
        return StubServer.ok("成功", StubServer.page(rows, call));
    }

    /** The latest draw of every lottery (Home's draws tab): a dice lottery's newest here, a six-mark one's from its desk, else the history's. */
    private JsonObject latestDraws(StubServer.Call call) {
        JsonArray data = new JsonArray();
        for (int i = 0; i < StubServer.LOTTERIES.length; i++) {
            int kind = Integer.parseInt(StubServer.LOTTERIES[i][1]);
            List<Draw> draws = kind == BACCARAT ? new ArrayList<>() : mDraws.get(kind);
            String[] sixMark = mServer.sixMark.latestDraw(kind);
            JsonObject record = StubServer.lottery(i);
            if (sixMark != null) {
                record.addProperty("issue", sixMark[0]);
                record.addProperty("code", sixMark[1]);
            } else {
                record.addProperty("issue", draws.isEmpty() ? StubServer.issue(StubServer.DRAWS) : StubServer.issue(draws.get(0).n));
                record.addProperty("code", draws.isEmpty() ? StubServer.draw(i + 1, StubServer.DRAWS) : draws.get(0).code);
            }
            data.add(record);
        }
        return StubServer.ok("成功", data);
    }

    /** How the lottery is played (one html text). */
    private JsonObject rules(StubServer.Call call) {
        int kind = kind(call);
        if (kind == 0) {
            return StubServer.fail(1, "彩种不存在");
        }
        StringBuilder text = new StringBuilder("<b>" + name(kind) + "</b><br>每期" + ROUND + "秒，开奖前" + SEALED + "秒封盘。<br>");
        if (kind == BACCARAT) {
            text.append("闲、庄各发两张牌，点数小于8时按补牌规则补第三张，点数（个位）大者赢。<br>");
            for (String[] area : BACCARAT_GAMES) {
                text.append(area[1]).append("：赔率").append(area[2]).append("<br>");
            }
        } else {
            text.append("每期开出三个骰子。和值11至18为大，3至10为小；单骰4至6为大，1至3为小。<br>");
            for (String play : PLAYS) {
                text.append(play).append("：大、小、单、双，赔率").append(OPTION_ODDS).append("<br>");
            }
        }
        JsonObject rule = new JsonObject();
        rule.addProperty("des", text.toString());
        JsonArray data = new JsonArray();
        data.add(rule);
        return StubServer.ok("成功", data);
    }

    // ---------- lottery-out ----------

    /** A dice lottery out of the room: its open issue, countdown, sealed seconds and plays. */
    private JsonObject outInit(StubServer.Call call) {
        int kind = kind(call);
        if (kind == 0 || kind == BACCARAT) {
            return StubServer.fail(1, "彩种不存在");
        }
        JsonArray methods = new JsonArray();
        for (int i = 0; i < PLAYS.length; i++) {
            JsonArray games = new JsonArray();
            for (String option : OPTIONS) {
                JsonObject game = new JsonObject();
                game.addProperty("id", option);
                game.addProperty("odds", OPTION_ODDS);
                games.add(game);
            }
            JsonObject method = new JsonObject();
            method.addProperty("id", String.valueOf(i + 1));
            method.addProperty("name", PLAYS[i]);
            method.add("games", games);
            methods.add(method);
        }
        return initAnswer(kind, methods);
    }

    private JsonObject outIssue(StubServer.Call call) {
        int kind = kind(call);
        if (kind == 0) {
            return StubServer.fail(1, "彩种不存在");
        }
        JsonObject data = issueVo(kind);
        return StubServer.ok("成功", data);
    }

    /** Bets "betIds" (comma separated options) of play "methodId", "chip" each. */
    private JsonObject outBet(StubServer.Call call) {
        int kind = kind(call);
        if (kind == 0 || kind == BACCARAT) {
            return StubServer.fail(1, "彩种不存在");
        }
        String play = call.str("methodId");
        if (!play.matches("[1-" + PLAYS.length + "]")) {
            return StubServer.fail(1, "玩法不存在");
        }
        String[] selects = call.str("betIds").isEmpty() ? new String[0] : call.str("betIds").split(",");
        if (selects.length == 0) {
            return StubServer.fail(1, "请选择投注内容");
        }
        for (String select : selects) {
            if (!java.util.Arrays.asList(OPTIONS).contains(select)) {
                return StubServer.fail(1, "玩法不存在");
            }
        }
        return bet(call, kind, play, selects, OPTION_ODDS);
    }

    private JsonObject outIssueRecords(StubServer.Call call) {
        int kind = kind(call);
        if (kind == 0) {
            return StubServer.fail(1, "彩种不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Draw draw : mDraws.get(kind)) {
            rows.add(drawJson(draw));
        }
        return StubServer.ok("成功", StubServer.page(rows, call));
    }

    // ---------- wheel-pool: the jackpot card game ----------

    /** The pools, the rules, and the round: its player and its cards, turned ones by tier, others "0". */
    private JsonObject poolInfo(StubServer.Call call) {
        StubServer.Account account = mServer.account(call);
        if (account != null && !mLookers.contains(account)) {
            mLookers.add(account);
        }
        JsonObject data = new JsonObject();
        StringBuilder desc = new StringBuilder("<b>梦幻彩池</b><br>抢位需" + SEAT + "元，每局15张牌，每种奖各3张。<br>玩家逐张翻牌，先凑齐三张同种奖者赢得该奖池。<br>");
        for (String[] pool : POOLS) {
            desc.append(pool[0]).append("：").append(pool[1]).append("元起，最高").append(pool[2]).append("元<br>");
        }
        data.addProperty("desc", desc.toString());
        data.addProperty("haveWheel", mPlayer != null);
        data.addProperty("currentUser", mPlayer == null ? "" : mPlayer.id);
        data.add("wheelPoolRspList", pools());
        data.add("positionDrawTypeSort", mPlayer == null ? new JsonArray() : cardsJson(false));
        return StubServer.ok("成功", data);
    }

    /** The five pools, tier 1 first, with the money they hold now. */
    private JsonArray pools() {
        JsonArray pools = new JsonArray();
        for (int i = 0; i < POOLS.length; i++) {
            JsonObject pool = new JsonObject();
            pool.addProperty("name", POOLS[i][0]);
            pool.addProperty("nowMoney", pool(i + 1));
            pool.addProperty("limitMoney", Double.parseDouble(POOLS[i][2]));
            pool.addProperty("secMoney", Double.parseDouble(POOLS[i][3]));
            pools.add(pool);
        }
        return pools;
    }

    /** A card game message of this type from its player, with its data, to the card game's group. */
    private static void pushWheel(int type, StubServer.Account player, JsonObject data) {
        JsonObject sender = new JsonObject();
        sender.addProperty("user_id", player.id);
        sender.addProperty("agent", "");
        sender.addProperty("nick_name", player.nick);
        sender.addProperty("head_img", "");
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.addProperty("user_id", player.id);
        message.add("sender", sender);
        message.add("data", data);
        push(WHEEL_GROUP, message);
    }

    private JsonArray cardsJson(boolean all) {
        JsonArray cards = new JsonArray();
        for (int i = 0; i < mCards.length; i++) {
            JsonObject card = new JsonObject();
            card.addProperty("drawType", all || mTurned[i] ? String.valueOf(mCards[i]) : "0");
            cards.add(card);
        }
        return cards;
    }

    /** The names of the players in the pool, the round's player first. */
    private JsonObject poolMembers(StubServer.Call call) {
        JsonArray data = new JsonArray();
        for (StubServer.Account member : mMembers) {
            data.add(member.nick);
        }
        return StubServer.ok("成功", data);
    }

    /** Takes the seat for SEAT: a new round with shuffled cards; refused while another plays or over the balance. */
    private JsonObject snatch(StubServer.Call call) {
        StubServer.Account account = mServer.account(call);
        if (account == null) {
            return StubServer.fail(401, StubServer.SIGN_IN);
        }
        if (mPlayer != null) {
            return StubServer.fail(1, mPlayer == account ? "您已在游戏中" : "已有玩家在游戏中，请稍后");
        }
        if (account.balance < SEAT) {
            return StubServer.fail(1, "余额不足");
        }
        mServer.mine.move(account, "梦想彩金入座", -SEAT);
        List<Integer> cards = new ArrayList<>();
        for (int i = 0; i < mCards.length; i++) {
            cards.add(1 + i / 3);
        }
        java.util.Collections.shuffle(cards, mRandom);
        for (int i = 0; i < mCards.length; i++) {
            mCards[i] = cards.get(i);
            mTurned[i] = false;
        }
        mPlayer = account;
        mMembers.remove(account);
        mMembers.add(0, account);
        pushWheel(202, account, new JsonObject());
        return StubServer.ok("抢位成功", null);
    }

    /** Leaves the pool; the player's round ends without a prize. */
    private JsonObject exit(StubServer.Call call, StubServer.Account account) {
        if (mPlayer == account) {
            mPlayer = null;
            JsonObject notice = new JsonObject();
            notice.addProperty("msg", account.nick + "放弃了本局");
            pushWheel(205, account, notice);
        }
        mMembers.remove(account);
        mLookers.remove(account);
        return StubServer.ok("已退出", null);
    }

    /** Turns the player's card at "position": the third card of a tier wins that pool, and the round ends. */
    private JsonObject click(StubServer.Call call) {
        StubServer.Account account = mServer.account(call);
        if (account == null) {
            return StubServer.fail(401, StubServer.SIGN_IN);
        }
        if (mPlayer != account) {
            return StubServer.fail(1, "请先抢位");
        }
        int position = call.str("position").matches("\\d+") ? Integer.parseInt(call.str("position")) : -1;
        if (position < 0 || position >= mCards.length || mTurned[position]) {
            return StubServer.fail(1, "请选择未翻开的牌");
        }
        mTurned[position] = true;
        int tier = mCards[position];
        int same = 0;
        for (int i = 0; i < mCards.length; i++) {
            same += mTurned[i] && mCards[i] == tier ? 1 : 0;
        }
        double prize = 0;
        if (same == 3) {
            prize = Math.round(pool(tier) * 100) / 100.0;
            mServer.mine.move(account, "梦想彩金", prize);
            mPoolBase[tier - 1] = Double.parseDouble(POOLS[tier - 1][1]);
            mPoolSince[tier - 1] = System.currentTimeMillis();
            mWins.add(0, new SimpleDateFormat("MM-dd HH:mm").format(new Date()) + " " + account.nick + " 赢得" + POOLS[tier - 1][0] + " " + prize + "元");
            mPlayer = null;
        }
        JsonObject data = new JsonObject();
        data.addProperty("card", String.valueOf(tier));
        data.addProperty("status", same == 3 ? 1 : 0);
        data.addProperty("lotteryMoney", prize);
        data.add("positionDrawTypeSort", cardsJson(same == 3));
        JsonObject turned = new JsonObject();
        turned.addProperty("card", String.valueOf(tier));
        turned.addProperty("curPosition", position);
        turned.addProperty("win", same == 3);
        turned.addProperty("prize", prize);
        turned.add("positionDrawTypeSort", cardsJson(same == 3));
        pushWheel(201, account, turned);
        if (same == 3) {
            JsonObject lookers = new JsonObject();
            lookers.addProperty("lookerNum", mLookers.size());
            JsonArray list = new JsonArray();
            for (StubServer.Account looker : mLookers) {
                JsonObject head = new JsonObject();
                head.addProperty("headImage", "");
                list.add(head);
            }
            lookers.add("lookerList", list);
            lookers.add("wheelPoolRspList", pools());
            pushWheel(203, account, lookers);
        }
        return StubServer.ok("成功", data);
    }

    /** The wins, newest first, paged: one line each. */
    private JsonObject wins(StubServer.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (String win : mWins) {
            JsonObject row = new JsonObject();
            row.addProperty("text", win);
            rows.add(row);
        }
        JsonArray data = new JsonArray();
        for (com.google.gson.JsonElement row : StubServer.page(rows, call).getAsJsonArray("data")) {
            data.add(row.getAsJsonObject().get("text"));
        }
        return StubServer.ok("成功", data);
    }
}
