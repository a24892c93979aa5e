package model;

import java.io.Serializable;

public class AnchorBean implements Serializable {
    private String title;
    private String hostName;
    private String liveImage;
    private String watchNumber;

    public String getTitle() {
        return title;
    }

    public String getHostName() {
        return hostName;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public String getWatchNumber() {
        return watchNumber;
    }
}
