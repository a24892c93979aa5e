package com.quanelin.myframe.bean.parme;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Asks for the host card of a room.
 */
public class HostCarteRequest implements Serializable {
    @SerializedName("room_id")
    private int roomId;

    public int getRoomId() {
        return roomId;
    }

    public HostCarteRequest(int roomId) {
        this.roomId = roomId;
    }
}
