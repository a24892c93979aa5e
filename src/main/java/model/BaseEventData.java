/*
 * Reply with a page object; the GameRecord list sits one level below getData, in the page's own
 * data field.
 */
package model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of draws.
 */
public class BaseEventData extends DiscountResult {
    private Page data;

    public Page getData() {
        return data;
    }

    public static class Page implements Serializable {
        private List<GameRecord> data;

        public List<GameRecord> getData() {
            return data;
        }
    }
}
