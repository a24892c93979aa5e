package model;

/**
 * A GiftMessage2 plus a desc string and a vote_number double.
 */
public class PopMessage extends GiftMessage2 {
    private String desc;
    private double vote_number;

    public String getDesc() {
        return desc;
    }

    public double getVote_number() {
        return vote_number;
    }
}
