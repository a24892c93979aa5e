package model;

/**
 * A DiscountResult whose data is a single InviteData object.
 */
public class InviteResponse extends DiscountResult {
    private InviteData data;

    public InviteData getData() {
        return data;
    }
}
