package model;

import java.io.Serializable;

import message.BetInfo;

/**
 * Body of a lottery message (type 101): the game id and issue, the countdown of a new round, the
 * drawn code, a bet by a user (at 2) or a user's new balance (at 3).
 */
public class LotteryResultData implements Serializable {
    private int id;
    private int at;
    private String name;
    private String msg;
    private String userId;
    private String lotteryIssue;
    private int cutDown;
    private String code;
    private String analyse;
    private int analyseGameId;
    private double diamonds;
    private BetInfo betInfo;

    public int getId() {
        return id;
    }

    public int getAt() {
        return at;
    }

    public String getName() {
        return name;
    }

    public String getMsg() {
        return msg;
    }

    public String getUserId() {
        return userId;
    }

    public String getLotteryIssue() {
        return lotteryIssue;
    }

    public int getCutDown() {
        return cutDown;
    }

    public String getCode() {
        return code;
    }

    public String getAnalyse() {
        return analyse;
    }

    public int getAnalyseGameId() {
        return analyseGameId;
    }

    public double getDiamonds() {
        return diamonds;
    }

    public BetInfo getBetInfo() {
        return betInfo;
    }
}
