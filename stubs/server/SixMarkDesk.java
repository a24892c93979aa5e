// Part of the stand-in server (StubServer): the six-mark lotteries. Each runs its issues from its own state: an
// issue takes bets until its countdown ends, is closed for CLOSED_S seconds, then draws seven numbers 1-49 (six
// normal numbers and the special one) and settles its bets against the balances; bets and draws are kept.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.IntPredicate;

/**
 * The plays and their odds are the same for every six-mark lottery. An option's odds are its
 * return per unit when it wins: 47 over the number of balls it wins on (the special number pays
 * 47). A chain play (连肖) bets on every group of its options of the group's size; a group wins
 * when each of its zodiacs is among the seven numbers and pays at its lowest odds.
 */
public final class SixMarkDesk {
    /** The lottery kinds that are six-mark lotteries (their kind id is their lottery id). */
    public static final int[] KINDS = {2006, 2007, 2008, 2009, 2010};
    public static final int BET_S = 300;
    public static final int CLOSED_S = 30;
    /** Issues drawn before the first open one. */
    public static final int HISTORY = 20;
    static final String[] ZODIACS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    /** The zodiac of number 1 (this year's); each next number goes one zodiac back. */
    static final int YEAR_ZODIAC = 6;
    static final int[] RED = {1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46};
    static final int[] BLUE = {3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48};
    static final String[] NTH = {"一", "二", "三", "四", "五", "六"};

    /** One option: the balls it is judged on (0-5 normal, 6 special, -1 any of the six, 7 all seven) and when it wins. */
    static final class Option {
        final int id;
        final int method;
        final String info;
        final int ball;
        final IntPredicate wins;
        final int chain;
        String odds;
        List<String> codes;

        Option(int id, int method, String info, int ball, IntPredicate wins, int chain) {
            this.id = id;
            this.method = method;
            this.info = info;
            this.ball = ball;
            this.wins = wins;
            this.chain = chain;
        }

        boolean won(int[] draw) {
            for (int i = 0; i < draw.length; i++) {
                boolean judged = ball == i || ball == 7 || (ball == -1 && i < 6);
                if (judged && wins.test(draw[i])) {
                    return true;
                }
            }
            return false;
        }
    }

    static final class Bet {
        final StubServer.Account account;
        final String issue;
        final List<Option> options;
        final int chip;
        final int count;
        final String time;
        String code = "";
        double prize;
        int status;

        Bet(StubServer.Account account, String issue, List<Option> options, int chip, int count, String time) {
            this.account = account;
            this.issue = issue;
            this.options = options;
            this.chip = chip;
            this.count = count;
            this.time = time;
        }
    }

    static final class Game {
        final int id;
        int issue;
        long closeAt;
        long drawAt;
        final List<String[]> draws = new ArrayList<>();
        final List<Bet> bets = new ArrayList<>();

        Game(int id) {
            this.id = id;
        }
    }

    private final StubServer mServer;
    private final List<String> mMethods = new ArrayList<>();
    private final List<List<String>> mGroups = new ArrayList<>();
    private final Map<Integer, Option> mOptions = new HashMap<>();
    private final Map<String, List<Option>> mGroupOptions = new HashMap<>();
    private final Map<Integer, Game> mGames = new HashMap<>();
    private final Random mRandom = new Random();

    public SixMarkDesk(StubServer server) {
        mServer = server;
        plays();
        server.on("/lottery-ns/lottery-six/init", this::init);
        server.on("/lottery-ns/lottery-six/issue-record", this::issueRecord);
        server.on("/lottery-ns/lottery-six/bet-record", StubServer.SIGN_IN, this::betRecord);
        server.on("/lottery-ns/lottery-six/rule", this::rule);
        server.on("/lottery-ns/lottery-six/bet", StubServer.SIGN_IN, this::bet);
        server.onReset(mGames::clear);
    }

    // ---------- test hooks ----------

    /** Ends the current issue's countdown now: it takes no more bets until it is drawn. */
    public void close(int lotteryId) {
        synchronized (mServer) {
            Game game = game(lotteryId);
            game.closeAt = Math.min(game.closeAt, System.currentTimeMillis());
        }
    }

    /** Closes and draws the current issue now (with these numbers, else at random), settles it and opens the next; the code drawn. */
    public String draw(int lotteryId, int... numbers) {
        synchronized (mServer) {
            Game game = game(lotteryId);
            return draw(game, numbers.length == 7 ? numbers : random());
        }
    }

    /** The current issue's number. */
    public String issue(int lotteryId) {
        synchronized (mServer) {
            return String.valueOf(game(lotteryId).issue);
        }
    }

    // ---------- endpoints ----------

    private JsonObject init(StubServer.Call call) {
        Game game = find(call.str("id"));
        if (game == null) {
            return StubServer.fail(1, "彩种不存在");
        }
        JsonObject base = new JsonObject();
        base.addProperty("id", game.id);
        base.addProperty("fdown", CLOSED_S);
        base.addProperty("betBeginSec", BET_S);
        String[] last = game.draws.get(game.draws.size() - 1);
        JsonObject issue = new JsonObject();
        issue.addProperty("issue", String.valueOf(game.issue));
        issue.addProperty("countdown", (int) Math.max(0, (game.closeAt - System.currentTimeMillis() + 999) / 1000));
        issue.addProperty("codeJust", last[1]);
        issue.addProperty("codeJustDesc", last[2]);
        JsonArray methods = new JsonArray();
        for (int m = 0; m < mMethods.size(); m++) {
            JsonArray groups = new JsonArray();
            for (String name : mGroups.get(m)) {
                JsonArray models = new JsonArray();
                for (Option option : mGroupOptions.get(mMethods.get(m) + "/" + name)) {
                    JsonObject model = new JsonObject();
                    model.addProperty("id", String.valueOf(option.id));
                    model.addProperty("methodId", String.valueOf(option.method + 1));
                    model.addProperty("odds", option.odds);
                    model.addProperty("info", option.info);
                    JsonArray codes = new JsonArray();
                    for (String number : option.codes != null ? option.codes : new ArrayList<String>()) {
                        codes.add(number);
                    }
                    model.add("shengXiaoCodes", option.codes != null ? codes : null);
                    models.add(model);
                }
                JsonObject group = new JsonObject();
                group.addProperty("name", name);
                group.add("gameModels", models);
                groups.add(group);
            }
            JsonObject method = new JsonObject();
            method.addProperty("method", mMethods.get(m));
            method.add("dataDTOS", groups);
            methods.add(method);
        }
        JsonObject data = new JsonObject();
        data.add("base", base);
        data.add("issuevo", issue);
        data.add("methodData", methods);
        return StubServer.ok("成功", data);
    }

    /** A page of the draws, the newest first. */
    private JsonObject issueRecord(StubServer.Call call) {
        Game game = find(call.str("lotteryId"));
        if (game == null) {
            return StubServer.fail(1, "彩种不存在");
        }
        return records(game, call);
    }

    /** A six-mark kind's latest draw (issue, code, zodiacs), or null when the kind is none: the Home's draws tab shows it. */
    String[] latestDraw(int kind) {
        Game game = find(String.valueOf(kind));
        return game == null ? null : game.draws.get(game.draws.size() - 1);
    }

    /** A page of a six-mark kind's draws, or null when the kind is none: the Home's draw history shows it. */
    JsonObject drawPage(int kind, StubServer.Call call) {
        Game game = find(String.valueOf(kind));
        return game == null ? null : records(game, call);
    }

    private JsonObject records(Game game, StubServer.Call call) {
        List<JsonObject> records = new ArrayList<>();
        for (int i = game.draws.size() - 1; i >= 0; i--) {
            JsonObject record = new JsonObject();
            record.addProperty("issue", game.draws.get(i)[0]);
            record.addProperty("code", game.draws.get(i)[1]);
            record.addProperty("codeJustDesc", game.draws.get(i)[2]);
            records.add(record);
        }
        return StubServer.ok("成功", StubServer.page(records, call));
    }

    /** A page of the caller's bets on this lottery, the newest first. */
    private JsonObject betRecord(StubServer.Call call, StubServer.Account account) {
        Game game = find(call.str("lotteryId"));
        if (game == null) {
            return StubServer.fail(1, "彩种不存在");
        }
        List<JsonObject> records = bets(account, game);
        JsonObject answer = StubServer.ok("成功", StubServer.page(records, call));
        JsonObject page = new JsonObject();
        page.addProperty("total", records.size());
        answer.add("ipage", page);
        return answer;
    }

    /** The member's bets on every six-mark lottery, each lottery's newest first. */
    List<JsonObject> bets(StubServer.Account account) {
        List<JsonObject> records = new ArrayList<>();
        for (Game game : mGames.values()) {
            records.addAll(bets(account, game));
        }
        return records;
    }

    /** The member's bets on the game as their records, newest first. */
    private List<JsonObject> bets(StubServer.Account account, Game game) {
        List<JsonObject> records = new ArrayList<>();
        for (int i = game.bets.size() - 1; i >= 0; i--) {
            Bet bet = game.bets.get(i);
            if (bet.account != account) {
                continue;
            }
            StringBuilder select = new StringBuilder();
            for (Option option : bet.options) {
                select.append(select.length() > 0 ? " & " : "").append(option.info);
            }
            Option first = bet.options.get(0);
            JsonObject record = new JsonObject();
            record.addProperty("name", LotteryDesk.name(game.id));
            record.addProperty("issue", bet.issue);
            record.addProperty("code", bet.code);
            record.addProperty("betSelect", select.toString());
            record.addProperty("betTime", bet.time);
            record.addProperty("analyse", mMethods.get(first.method) + "_" + groupOf(first) + " " + bet.count + "注");
            record.addProperty("cost", money(bet.count * (double) bet.chip));
            record.addProperty("prize", money(bet.prize));
            record.addProperty("status", bet.status);
            record.addProperty("winOrLoseResult", bet.status == 0 ? "待开奖" : bet.status == 1 ? "中奖" + money(bet.prize) + "元" : "未中奖");
            records.add(record);
        }
        return records;
    }

    /** The lottery's rules, worked out from its timing and plays. */
    private JsonObject rule(StubServer.Call call) {
        Game game = find(call.str("id"));
        if (game == null) {
            return StubServer.fail(1, "彩种不存在");
        }
        StringBuilder des = new StringBuilder();
        des.append("每期开出7个号码(01-49)，前6个为正码，第7个为特码。<br>");
        des.append("每期投注").append(BET_S / 60).append("分钟，倒计时结束即封盘，封盘").append(CLOSED_S).append("秒后开奖并派奖。<br>");
        for (int m = 0; m < mMethods.size(); m++) {
            des.append(mMethods.get(m)).append("：");
            for (String group : mGroups.get(m)) {
                Option option = mGroupOptions.get(mMethods.get(m) + "/" + group).get(0);
                des.append(group).append("(").append(option.info).append(" 赔率").append(option.odds).append(") ");
            }
            des.append("<br>");
        }
        JsonArray data = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("des", des.toString());
        data.add(item);
        return StubServer.ok("成功", data);
    }

    /** A bet on the open issue: chip per bet, the options' ids joined with '&'. */
    private JsonObject bet(StubServer.Call call, StubServer.Account account) {
        Game game = find(call.str("lotteryId"));
        if (game == null) {
            return StubServer.fail(1, "彩种不存在");
        }
        if (System.currentTimeMillis() >= game.closeAt) {
            return StubServer.fail(1, "第" + game.issue + "期已封盘，请等待下期");
        }
        int chip = call.str("chip").isEmpty() ? 0 : Integer.parseInt(call.str("chip"));
        if (chip <= 0) {
            return StubServer.fail(1, "请输入投注金额");
        }
        List<Option> options = new ArrayList<>();
        Set<String> distinct = new LinkedHashSet<>();
        for (String id : call.str("betIds").split("&")) {
            Option option = id.matches("\\d+") ? mOptions.get(Integer.parseInt(id)) : null;
            if (option == null) {
                return StubServer.fail(1, "投注号码选择不正确");
            }
            options.add(option);
            distinct.add(option.info);
        }
        int chain = options.get(0).chain;
        for (Option option : options) {
            if (option.chain != chain || (chain > 0 && !groupOf(option).equals(groupOf(options.get(0))))) {
                return StubServer.fail(1, "投注号码选择不正确");
            }
        }
        int count = chain > 0 ? combinations(distinct.size(), chain) : options.size();
        if (count == 0) {
            return StubServer.fail(1, "当前投注选项不足，请再添加投注选项！");
        }
        if (account.balance < count * (double) chip) {
            return StubServer.fail(1, "余额不足");
        }
        mServer.mine.move(account, "六合彩投注", -count * (double) chip);
        mServer.betAccepted(account, game.id, count * (double) chip);
        game.bets.add(new Bet(account, String.valueOf(game.issue), options, chip, count, StubServer.now()));
        JsonObject data = new JsonObject();
        data.addProperty("money", money(account.balance));
        return StubServer.ok("投注成功", data);
    }

    // ---------- issues ----------

    /** The lottery of this id with its issues brought up to now, or null when it is no six-mark lottery. */
    private Game find(String id) {
        int lottery = id.matches("\\d+") ? Integer.parseInt(id) : 0;
        for (int kind : KINDS) {
            if (kind == lottery) {
                return game(lottery);
            }
        }
        return null;
    }

    private Game game(int id) {
        Game game = mGames.get(id);
        if (game == null) {
            game = new Game(id);
            Random history = new Random(id);
            game.issue = 2026000;
            for (int n = 0; n < HISTORY; n++) {
                game.issue++;
                int[] numbers = new int[7];
                List<Integer> balls = new ArrayList<>();
                for (int b = 1; b <= 49; b++) {
                    balls.add(b);
                }
                Collections.shuffle(balls, history);
                for (int i = 0; i < 7; i++) {
                    numbers[i] = balls.get(i);
                }
                game.draws.add(new String[]{String.valueOf(game.issue), code(numbers), zodiacs(numbers)});
            }
            open(game, System.currentTimeMillis());
            mGames.put(id, game);
        }
        while (System.currentTimeMillis() >= game.drawAt) {
            draw(game, random());
        }
        return game;
    }

    private static void open(Game game, long now) {
        game.issue++;
        game.closeAt = now + BET_S * 1000L;
        game.drawAt = game.closeAt + CLOSED_S * 1000L;
    }

    private String draw(Game game, int[] numbers) {
        String issue = String.valueOf(game.issue);
        String code = code(numbers);
        game.draws.add(new String[]{issue, code, zodiacs(numbers)});
        for (Bet bet : game.bets) {
            if (bet.issue.equals(issue)) {
                bet.code = code;
                bet.prize = prize(bet, numbers);
                bet.status = bet.prize > 0 ? 1 : 2;
                if (bet.prize > 0) {
                    mServer.mine.move(bet.account, "六合彩中奖", bet.prize);
                    mServer.room.won(bet.account, bet.prize - bet.count * (double) bet.chip);
                }
            }
        }
        open(game, Math.min(System.currentTimeMillis(), game.drawAt));
        return code;
    }

    /** A plain bet pays chip times odds for each option that won; a chain bet for each winning group at its lowest odds. */
    static double prize(Bet bet, int[] numbers) {
        int chain = bet.options.get(0).chain;
        if (chain == 0) {
            double prize = 0;
            for (Option option : bet.options) {
                prize += option.won(numbers) ? bet.chip * Double.parseDouble(option.odds) : 0;
            }
            return prize;
        }
        Map<String, Option> distinct = new HashMap<>();
        for (Option option : bet.options) {
            distinct.put(option.info, option);
        }
        return groups(new ArrayList<>(distinct.values()), chain, 0, new ArrayList<>(), bet.chip, numbers);
    }

    private static double groups(List<Option> options, int size, int from, List<Option> group, int chip, int[] numbers) {
        if (group.size() == size) {
            double lowest = Double.MAX_VALUE;
            for (Option option : group) {
                if (!option.won(numbers)) {
                    return 0;
                }
                lowest = Math.min(lowest, Double.parseDouble(option.odds));
            }
            return chip * lowest;
        }
        double prize = 0;
        for (int i = from; i < options.size(); i++) {
            group.add(options.get(i));
            prize += groups(options, size, i + 1, group, chip, numbers);
            group.remove(group.size() - 1);
        }
        return prize;
    }

    static int combinations(int n, int k) {
        if (k <= 0 || k > n) {
            return 0;
        }
        long count = 1;
        for (int i = 1; i <= k; i++) {
            count = count * (n - k + i) / i;
        }
        return (int) count;
    }

    private int[] random() {
        List<Integer> balls = new ArrayList<>();
        for (int b = 1; b <= 49; b++) {
            balls.add(b);
        }
        Collections.shuffle(balls, mRandom);
        int[] numbers = new int[7];
        for (int i = 0; i < 7; i++) {
            numbers[i] = balls.get(i);
        }
        return numbers;
    }

    // ---------- plays ----------

    static int zodiac(int number) {
        return ((YEAR_ZODIAC - (number - 1)) % 12 + 12) % 12;
    }

    static int colour(int number) {
        for (int red : RED) {
            if (red == number) {
                return 0;
            }
        }
        for (int blue : BLUE) {
            if (blue == number) {
                return 1;
            }
        }
        return 2;
    }

    private static String code(int[] numbers) {
        StringBuilder code = new StringBuilder();
        for (int number : numbers) {
            code.append(code.length() > 0 ? "," : "").append(String.format("%02d", number));
        }
        return code.toString();
    }

    private static String zodiacs(int[] numbers) {
        StringBuilder names = new StringBuilder();
        for (int number : numbers) {
            names.append(names.length() > 0 ? "," : "").append(ZODIACS[zodiac(number)]);
        }
        return names.toString();
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    private String groupOf(Option option) {
        for (String group : mGroups.get(option.method)) {
            if (mGroupOptions.get(mMethods.get(option.method) + "/" + group).contains(option)) {
                return group;
            }
        }
        return "";
    }

    /** The play's group of options; odds 47 over the balls an option wins on, unless given. */
    private void group(String method, String group, int ball, int chain, String[] infos, IntPredicate[] wins, String odds) {
        if (!mMethods.contains(method)) {
            mMethods.add(method);
            mGroups.add(new ArrayList<>());
        }
        int m = mMethods.indexOf(method);
        mGroups.get(m).add(group);
        List<Option> options = new ArrayList<>();
        for (int i = 0; i < infos.length; i++) {
            Option option = new Option(mOptions.size() + 1, m, infos[i], ball, wins[i], chain);
            int balls = 0;
            for (int b = 1; b <= 49; b++) {
                balls += wins[i].test(b) ? 1 : 0;
            }
            option.odds = odds != null ? odds : String.format("%.2f", 47.0 / balls);
            mOptions.put(option.id, option);
            options.add(option);
        }
        mGroupOptions.put(method + "/" + group, options);
    }

    private void numbers(String method, String group, int ball, String odds) {
        String[] infos = new String[49];
        IntPredicate[] wins = new IntPredicate[49];
        for (int b = 1; b <= 49; b++) {
            int n = b;
            infos[b - 1] = String.format("%02d", b);
            wins[b - 1] = x -> x == n;
        }
        group(method, group, ball, 0, infos, wins, odds);
    }

    private void sides(String method, String group, int ball) {
        group(method, group, ball, 0, new String[]{"大", "小", "单", "双"},
                new IntPredicate[]{x -> x >= 25, x -> x < 25, x -> x % 2 == 1, x -> x % 2 == 0}, null);
        numbered(method, group);
    }

    /** The numbers an option of the group wins on go with it (the screen shows them under it). */
    private void numbered(String method, String group) {
        for (Option option : mGroupOptions.get(method + "/" + group)) {
            option.codes = new ArrayList<>();
            for (int b = 1; b <= 49; b++) {
                if (option.wins.test(b)) {
                    option.codes.add(String.format("%02d", b));
                }
            }
        }
    }

    private void zodiacGroup(String method, String group, int ball, int chain, String odds) {
        String[] infos = new String[12];
        IntPredicate[] wins = new IntPredicate[12];
        for (int z = 0; z < 12; z++) {
            int n = z;
            infos[z] = ZODIACS[z];
            wins[z] = x -> zodiac(x) == n;
        }
        group(method, group, ball, chain, infos, wins, odds);
        numbered(method, group);
    }

    /** The plays in the order the game screen lists them; the seventh is the special zodiac, whose numbers the screen keeps. */
    private void plays() {
        numbers("特码", "特码", 6, null);
        numbers("正码", "正码", -1, String.format("%.2f", 47.0 / 6));
        for (int k = 0; k < 6; k++) {
            numbers("正码1-6", "正码" + NTH[k], k, null);
        }
        for (int k = 0; k < 6; k++) {
            sides("正两面", "正码" + NTH[k], k);
        }
        sides("特两面", "特码两面", 6);
        group("色波", "特码色波", 6, 0, new String[]{"红波", "蓝波", "绿波"},
                new IntPredicate[]{x -> colour(x) == 0, x -> colour(x) == 1, x -> colour(x) == 2}, null);
        zodiacGroup("特肖", "特肖", 6, 0, null);
        String[] chains = {"二连肖", "三连肖", "四连肖", "五连肖"};
        String[] chainOdds = {"3.80", "10.50", "30.00", "90.00"};
        for (int g = 0; g < chains.length; g++) {
            zodiacGroup("连肖", chains[g], 7, g + 2, chainOdds[g]);
        }
        String[] infos = new String[15];
        IntPredicate[] wins = new IntPredicate[15];
        for (int h = 0; h < 5; h++) {
            int n = h;
            infos[h] = h + "头";
            wins[h] = x -> x / 10 == n;
        }
        for (int t = 0; t < 10; t++) {
            int n = t;
            infos[5 + t] = t + "尾";
            wins[5 + t] = x -> x % 10 == n;
        }
        group("头尾数", "特码头尾数", 6, 0, infos, wins, null);
    }
}
