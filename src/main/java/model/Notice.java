package model;

import java.io.Serializable;

public class Notice implements Serializable {
    private String title;
    private String content;
    /** 0: shown in the scrolling line, otherwise in the popup */
    private int type;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
