/*
 * Carries the game type rows as a plain list in data and adds nothing else.
 */
package model;

import java.util.List;

/**
 * Game type list reply.
 */
public class RoutingListener extends DiscountResult {
    private List<GameType> data;

    public List<GameType> getData() {
        return data;
    }
}
