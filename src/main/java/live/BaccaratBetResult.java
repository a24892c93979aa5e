/*
 * Holds a parsed bet reply: DiscountResult's common part plus a nested Bet whose four values can
 * only be read through getters, as no setters exist.
 */
package live;

import java.io.Serializable;
import model.DiscountResult;

/**
 * Bet reply: the chip placed and the balance left.
 */
public class BaccaratBetResult extends DiscountResult {
    /**
     * Null until parsing fills it, since it has no initial value.
     */
    private Bet data;

    public Bet getData() {
        return data;
    }

    public static class Bet implements Serializable {
        private String betId;
        private int chip;
        private double money;
        private double diamonds;

        public String getBetId() {
            return betId;
        }

        public int getChip() {
            return chip;
        }

        public double getMoney() {
            return money;
        }

        public double getDiamonds() {
            return diamonds;
        }
    }
}
