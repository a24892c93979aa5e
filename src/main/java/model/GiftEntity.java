/*
 * A GiftMessage2 with an animation url, a top title, a count, a vote number and a taked flag.
 */
package model;

public class GiftEntity extends GiftMessage2 {
    private String animated_url;
    private String top_title;
    private int num;
    private double vote_number;
    private boolean taked;

    public String getAnimated_url() {
        return animated_url;
    }

    public String getTop_title() {
        return top_title;
    }

    public int getNum() {
        return num;
    }

    public double getVote_number() {
        return vote_number;
    }

    public boolean isTaked() {
        return taked;
    }

    /**
     * Returns the negation of taked, so a new object returns true until setTaked(true) is called.
     */
    public boolean canPlay() {
        return !taked;
    }

    public void setTaked(boolean taked) {
        this.taked = taked;
    }
}
