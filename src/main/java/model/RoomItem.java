/*
 * Holds one room as a room list sends it. Most fields have only getters and are filled when the
 * reply is parsed. The setters let code change the id, host name, group id, nPlayFlv and
 * createType on an item it builds or edits itself.
 */
package model;

import java.io.Serializable;

/**
 * A live room in a list.
 */
public class RoomItem implements Serializable {
    /**
     * The id is an int, while RoomInfo keeps a room id as a String, so passing an id between them
     * needs a conversion.
     */
    private int id;
    private String title;
    private String hostName;
    private String liveImage;
    /** "1" while the host is live */
    private String liveIn;
    /**
     * watchNumber stays a String as sent, so parse it before doing any arithmetic with it.
     */
    private String watchNumber;
    private String groupId;
    private String nPlayFlv;
    /**
     * A primitive boolean, so it stays false when the reply leaves the key out.
     */
    private boolean createType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public String getLiveIn() {
        return liveIn;
    }

    public String getWatchNumber() {
        return watchNumber;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getNPlayFlv() {
        return nPlayFlv;
    }

    public void setNPlayFlv(String nPlayFlv) {
        this.nPlayFlv = nPlayFlv;
    }

    public boolean isCreateType() {
        return createType;
    }

    public void setCreateType(boolean createType) {
        this.createType = createType;
    }
}
