/*
 * Holds an id, a name, a kind_id, an int platform_id and a string type, all read-only through
 * getters.
 */
package model;

import java.io.Serializable;

/**
 * A game in the home menu.
 */
public class LotteryItem implements Serializable {
    private String id;
    private String name;
    private String kind_id;
    /**
     * platform_id is an int while id and kind_id are strings, so compare those two with equals,
     * not ==.
     */
    private int platform_id;
    private String type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getKind_id() {
        return kind_id;
    }

    public int getPlatform_id() {
        return platform_id;
    }

    public String getType() {
        return type;
    }
}
