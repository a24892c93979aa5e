package model;

import java.io.Serializable;

public class ReportItem implements Serializable {
    private String name;
    /** Valid bets, winnings and their balance (winnings less bets) of the report's game kind. */
    private double bet;
    private double win;
    private double profit;

    public String getName() {
        return name;
    }

    public double getBet() {
        return bet;
    }

    public double getWin() {
        return win;
    }

    public double getProfit() {
        return profit;
    }
}
