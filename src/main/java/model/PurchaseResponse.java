package model;

import java.io.Serializable;

/**
 * The data wraps one int lastDays, which reads 0 when it is never set.
 */
public class PurchaseResponse extends DiscountResult {
    private Guard data;

    public Guard getData() {
        return data;
    }

    public static class Guard implements Serializable {
        private int lastDays;

        public int getLastDays() {
            return lastDays;
        }
    }
}
