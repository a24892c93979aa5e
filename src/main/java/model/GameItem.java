/*
 * A game entry with ids, a name, a platform, a maintenance flag, and an itemType that, unlike the
 * other fields, can be set after creation.
 */
package model;

import java.io.Serializable;

/**
 * A game of a game type.
 */
public class GameItem implements Serializable {
    private String id;
    private String name;
    private String kind_id;
    private int platform_id;
    /** 1 while the game is under maintenance */
    private int is_wh;
    /**
     * itemType is the only field with a setter. It is 0 until setItemType is called.
     */
    private int itemType;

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

    public int getIs_wh() {
        return is_wh;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
