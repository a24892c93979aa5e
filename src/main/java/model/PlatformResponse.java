package model;

import java.util.List;

/**
 * A DiscountResult whose data is a list of PlatformItem entries.
 */
public class PlatformResponse extends DiscountResult {
    private List<PlatformItem> data;

    public List<PlatformItem> getData() {
        return data;
    }
}
