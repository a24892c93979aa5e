/*
 * Carries a guard message: room, officer, guard type and the message text. The three int fields
 * with setters go out as 0 when not set, and msg goes out as null.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class GuardMessageRequest implements Serializable {
    /**
     * No setter assigns id, so it is serialized as 0 unless it is filled by reflection.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("room_id")
    private int roomId;
    @SerializedName("officer")
    private int officer;
    @SerializedName("msg")
    private String msg;
    @SerializedName("guardType")
    private int guardType;

    public final void setOfficer(int officer) {
        this.officer = officer;
    }

    public final void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setGuardType(int guardType) {
        this.guardType = guardType;
    }
}
