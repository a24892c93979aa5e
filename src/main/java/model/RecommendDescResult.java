package model;

/**
 * Reply of recommend-desc: the referral rules as text.
 */
public class RecommendDescResult extends DiscountResult {
    private String data;

    public String getData() {
        return data;
    }
}
