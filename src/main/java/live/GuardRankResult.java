package live;

import java.io.Serializable;
import java.util.List;

import model.DiscountResult;

/**
 * A page of a room's guards.
 */
public class GuardRankResult extends DiscountResult {
    private Page data;

    public Page getData() {
        return data;
    }

    public static class Page implements Serializable {
        private List<Object> data;
        private boolean has_next;

        public List<Object> getData() {
            return data;
        }

        public boolean isHas_next() {
            return has_next;
        }
    }
}
