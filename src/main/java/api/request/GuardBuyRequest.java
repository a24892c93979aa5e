/*
 * Describes a guard purchase: prop, room, officer, guard type, a plus flag and a count. Every
 * field is initialized to 0 explicitly, so a new object sends all zeros. The setters replace the
 * ids and flags, while num is changed only by resetNum.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class GuardBuyRequest implements Serializable {
    @SerializedName("prop_id")
    private int propId = 0;
    @SerializedName("room_id")
    private int roomId = 0;
    @SerializedName("officer")
    private int officer = 0;
    @SerializedName("guardType")
    private int guardType = 0;
    @SerializedName("is_plus")
    private int isPlus = 0;
    /**
     * num starts at 0 and has no setter, so a request sent without calling resetNum carries a
     * count of 0.
     */
    @SerializedName("num")
    private int num = 0;

    // Sets the purchase count to one.
    public final void resetNum() {
        this.num = 1;
    }

    public final void setPropId(int propId) {
        this.propId = propId;
    }

    public final void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public final void setOfficer(int officer) {
        this.officer = officer;
    }

    public final void setIsPlus(int isPlus) {
        this.isPlus = isPlus;
    }

    public final void setGuardType(int guardType) {
        this.guardType = guardType;
    }
}
