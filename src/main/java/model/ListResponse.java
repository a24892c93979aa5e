package model;

import java.util.List;

/**
 * A DiscountResult whose data is a list of RoomInfo entries.
 */
public class ListResponse extends DiscountResult {
    private List<RoomInfo> data;

    public List<RoomInfo> getData() {
        return data;
    }
}
