package model;

import java.util.List;

/**
 * A DiscountResult whose data is a list of RoomItem entries.
 */
public class FollowListResponse extends DiscountResult {
    private List<RoomItem> data;

    public List<RoomItem> getData() {
        return data;
    }
}
