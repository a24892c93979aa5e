/*
 * Holds only a room id, kept as a String, whereas RoomItem keeps its id as an int.
 */
package model;

import java.io.Serializable;

public class RoomInfo implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
