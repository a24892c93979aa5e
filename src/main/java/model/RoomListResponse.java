/*
 * Wraps one page of RoomItem rows; has_next tells the caller whether there is another page to ask
 * for.
 */
package model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of live rooms.
 */
public class RoomListResponse extends DiscountResult {
    private Page data;

    public Page getData() {
        return data;
    }

    public static class Page implements Serializable {
        private List<RoomItem> data;
        /**
         * A primitive, so a reply without this key reads as false, meaning there is no next page.
         */
        private boolean has_next;

        public List<RoomItem> getData() {
            return data;
        }

        public boolean isHas_next() {
            return has_next;
        }
    }
}
