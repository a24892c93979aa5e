package checkin;

import java.io.Serializable;
import model.DiscountResult;

/**
 * Reply of the sign call: the IM user signature and when it expires.
 */
public class BalanceBean extends DiscountResult {
    private Sign data;

    public Sign getData() {
        return data;
    }

    public static class Sign implements Serializable {
        private String usersig;
        private long expiryAfter;

        public String getUsersig() {
            return usersig;
        }

        public long getExpiryAfter() {
            return expiryAfter;
        }
    }
}
