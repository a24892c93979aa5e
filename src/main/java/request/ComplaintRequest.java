/*
 * Serializable carrier of a complaint's three strings (anchor, content and mobile), filled through
 * its setters and read back through its getters; each field stays null until its setter is called.
 */
package request;

import java.io.Serializable;

/**
 * A complaint about the room's host.
 */
public class ComplaintRequest implements Serializable {
    private String anchor;
    private String content;
    private String mobile;

    public String getAnchor() {
        return anchor;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
