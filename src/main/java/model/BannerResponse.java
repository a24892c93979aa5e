/*
 * The element type of data is whichever BannerBean subclass T names.
 */
package model;

import java.util.List;

/**
 * Banner list reply.
 */
public class BannerResponse<T extends BannerBean> extends DiscountResult {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
