/*
 * Holds a muted user's id and nickname, with getters only, so values come from whatever fills it.
 */
package com.quanelin.myframe.bean.room;

import java.io.Serializable;

/**
 * A user muted in the room.
 */
public class PlaybackInfo implements Serializable {
    private String userId;
    private String nickName;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }
}
