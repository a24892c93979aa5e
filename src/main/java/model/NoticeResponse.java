/*
 * Generic over any Notice subtype, so each subclass fixes the element type of data.
 */
package model;

import java.util.List;

/**
 * Notice list reply.
 */
public class NoticeResponse<T extends Notice> extends DiscountResult {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
