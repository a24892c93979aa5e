package data;

import java.io.Serializable;

/**
 * A paid room whose preview was seen, and when; the list is kept as JSON under "payfee".
 */
public class PayFeeRecord implements Serializable {
    private String roomId;
    private long time;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
