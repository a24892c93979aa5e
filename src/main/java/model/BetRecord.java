/*
 * One bet record row. Every value except status is kept as a String, so cost and prize need
 * parsing before any arithmetic, and only getters exist.
 */
package model;

import java.io.Serializable;

public class BetRecord implements Serializable {
    /** The lottery's name. */
    private String name;
    private String issue;
    private String code;
    private String betSelect;
    /**
     * betTime is plain text, with no date format fixed in this class.
     */
    private String betTime;
    private String analyse;
    private String cost;
    private String prize;
    /**
     * status is an int whose values are not defined in this class.
     */
    private int status;
    /** The outcome as the record list shows it. */
    private String winOrLoseResult;

    public String getName() {
        return name;
    }

    public String getIssue() {
        return issue;
    }

    public String getCode() {
        return code;
    }

    public String getBetSelect() {
        return betSelect;
    }

    public String getBetTime() {
        return betTime;
    }

    public String getAnalyse() {
        return analyse;
    }

    public String getCost() {
        return cost;
    }

    public String getPrize() {
        return prize;
    }

    public int getStatus() {
        return status;
    }

    public String getWinOrLoseResult() {
        return winOrLoseResult;
    }
}
