/*
 * The data is a page whose inner data list holds BetRecord entries, read as getData().getData().
 */
package model;

import java.io.Serializable;
import java.util.List;

public class GameDataListResult extends DiscountResult {
    private Page data;

    public Page getData() {
        return data;
    }

    /** A page of the member's bets. */
    public static class Page implements Serializable {
        private List<BetRecord> data;

        public List<BetRecord> getData() {
            return data;
        }
    }
}
