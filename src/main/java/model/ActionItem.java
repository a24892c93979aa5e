/*
 * Entry with a String id and a name, both readable only through getters.
 */
package model;

import java.io.Serializable;

public class ActionItem implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
