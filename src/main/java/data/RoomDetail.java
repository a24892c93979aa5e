/*
 * Holds a live room's state as a Serializable bean. Most fields are read-only. The payment flags,
 * fee, watch count, guard type, last day and follow flag have setters, so they can change after
 * loading. Fields that nothing sets read as 0, false or null.
 */
package data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The live room a viewer is in: host, stream, group, fee and plugins.
 */
public class RoomDetail implements Serializable {
    private int room_id;
    private int userId;
    private String group_id;
    private String hostName;
    private String nickName;
    private String head_image;
    private String nPlayFlv;
    private int live_in;
    private int is_live_pay;
    private int is_pay_over;
    /**
     * Stored as a double, so amounts such as 0.1 are binary approximations; compare with a
     * tolerance, not ==.
     */
    private double live_fee;
    private int watch_number;
    private double vote_number;
    private int guard_number;
    private int guardType;
    private int officer;
    private int lastDay;
    private boolean has_focus;
    private boolean online_status;
    /**
     * Starts as an empty string, not null, so callers can call string methods on it unless
     * something replaces it with null.
     */
    private String wheelPoolMarkTimeout = "";
    /**
     * Starts as an empty list, so getH5Plugins returns a list rather than null when no plugins
     * were set.
     */
    private List<H5Plugin> h5Plugins = new ArrayList<>();

    public int getRoom_id() {
        return room_id;
    }

    public int getUserId() {
        return userId;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getHostName() {
        return hostName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getnPlayFlv() {
        return nPlayFlv;
    }

    public int getLive_in() {
        return live_in;
    }

    public int getIs_live_pay() {
        return is_live_pay;
    }

    public int getIs_pay_over() {
        return is_pay_over;
    }

    public void setIs_pay_over(int is_pay_over) {
        this.is_pay_over = is_pay_over;
    }

    public double getLive_fee() {
        return live_fee;
    }

    public void setLive_fee(double live_fee) {
        this.live_fee = live_fee;
    }

    public int getWatch_number() {
        return watch_number;
    }

    public void setWatch_number(int watch_number) {
        this.watch_number = watch_number;
    }

    public double getVote_number() {
        return vote_number;
    }

    public int getGuard_number() {
        return guard_number;
    }

    public int getGuardType() {
        return guardType;
    }

    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }

    public int getOfficer() {
        return officer;
    }

    public int getLastDay() {
        return lastDay;
    }

    public void setLastDay(int lastDay) {
        this.lastDay = lastDay;
    }

    public boolean isHas_focus() {
        return has_focus;
    }

    public void setHas_focus(boolean has_focus) {
        this.has_focus = has_focus;
    }

    public boolean isOnline_status() {
        return online_status;
    }

    public String getWheelPoolMarkTimeout() {
        return wheelPoolMarkTimeout;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this room.
     */
    public List<H5Plugin> getH5Plugins() {
        return h5Plugins;
    }
}
