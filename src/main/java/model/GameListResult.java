/*
 * A DiscountResult whose data is a list of GameItem entries.
 */
package model;

import java.util.List;

public class GameListResult extends DiscountResult {
    private List<GameItem> data;

    public List<GameItem> getData() {
        return data;
    }
}
