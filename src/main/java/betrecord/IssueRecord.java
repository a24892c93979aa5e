package betrecord;

import java.io.Serializable;

/**
 * One bet of the live lottery bet record: issue, cost, prize and status (0 pending, 1 won, 3
 * refunded), the chosen option, the drawn code and its cards.
 */
public class IssueRecord implements Serializable {
    private String issue;
    private String cost;
    private double prize;
    private int status;
    private String betTime;
    private String betSelect;
    private String code;
    private String analyse;
    private String winOrLoseResult;
    private String playOrBank;

    public String getIssue() {
        return issue;
    }

    public String getCost() {
        return cost;
    }

    public double getPrize() {
        return prize;
    }

    public int getStatus() {
        return status;
    }

    public String getBetTime() {
        return betTime;
    }

    public String getBetSelect() {
        return betSelect;
    }

    public String getCode() {
        return code;
    }

    public String getAnalyse() {
        return analyse;
    }

    public String getWinOrLoseResult() {
        return winOrLoseResult;
    }

    public String getPlayOrBank() {
        return playOrBank;
    }
}
