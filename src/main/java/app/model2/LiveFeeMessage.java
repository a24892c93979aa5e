package app.model2;

import model.GiftMessage2;

/**
 * IM message of type 40: the host changed the room's fee.
 */
public class LiveFeeMessage extends GiftMessage2 {
    private double live_fee;

    public double getLive_fee() {
        return live_fee;
    }
}
