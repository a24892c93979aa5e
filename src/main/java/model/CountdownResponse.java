/*
 * A DiscountResult whose data wraps one integer countdown, read as getData().getCountdown().
 */
package model;

import java.io.Serializable;

public class CountdownResponse extends DiscountResult {
    private Countdown data;

    public Countdown getData() {
        return data;
    }

    public static class Countdown implements Serializable {
        /**
         * Because this is an int, it reads 0 when it is never set.
         */
        private int countdown;

        public int getCountdown() {
            return countdown;
        }
    }
}
