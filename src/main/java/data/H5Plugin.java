/*
 * A value holder with getters only. Nothing in the class assigns its fields, so they stay 0 or
 * null until something outside fills them. It must be Serializable for RoomDetail, whose plugin
 * list holds it, to serialize.
 */
package data;

import java.io.Serializable;
import java.util.List;

/**
 * A plugin (lottery or game) of a live room, as the room info lists it.
 */
public class H5Plugin implements Serializable {
    private int id;
    private int type;
    private String icon;
    private String link;
    private String lotteryName;
    private int betBeginSec;
    private int fdown;
    private int cutDown;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public int getBetBeginSec() {
        return betBeginSec;
    }

    public int getFdown() {
        return fdown;
    }

    public int getCutDown() {
        return cutDown;
    }
}
