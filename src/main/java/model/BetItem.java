/*
 * Entry holding only a String id, read through getId.
 */
package model;

import java.io.Serializable;

public class BetItem implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
