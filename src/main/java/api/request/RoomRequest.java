/*
 * Wraps one int under the key room_id; until setRoomId is called, it is sent as 0.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class RoomRequest implements Serializable {
    @SerializedName("room_id")
    private int roomId;

    public final void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}
