/*
 * Adds a list of MessageItem entries as data to the reply envelope.
 */
package model;

import java.util.List;

/**
 * Site messages.
 */
public class DetailInfo extends DiscountResult {
    private List<MessageItem> data;

    public List<MessageItem> getData() {
        return data;
    }
}
