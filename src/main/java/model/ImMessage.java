package model;

/**
 * A lottery message (type 101). act 1 starts a betting round, 2 is a bet or balance change, 4
 * carries the drawn result.
 */
public class ImMessage extends GiftMessage2 {
    private int act;
    private LotteryResultData data;

    public int getAct() {
        return act;
    }

    public LotteryResultData getData() {
        return data;
    }
}
