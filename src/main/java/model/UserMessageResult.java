/*
 * Carries the UserMessage rows as a plain list in data, with no paging fields.
 */
package model;

import java.util.List;

public class UserMessageResult extends DiscountResult {
    private List<UserMessage> data;

    public List<UserMessage> getData() {
        return data;
    }
}
