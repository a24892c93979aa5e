/*
 * An id and name string plus an int type, all read-only through getters.
 */
package model;

import java.io.Serializable;

public class GameType implements Serializable {
    private String id;
    private String name;
    private int type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
