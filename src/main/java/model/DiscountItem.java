/*
 * A read-only serializable item: id, title, detail and content text, a type, a url, an int status,
 * an int platform id, and game and kind ids as strings.
 */
package model;

import java.io.Serializable;

/**
 * An activity or a quest.
 */
public class DiscountItem implements Serializable {
    private String id;
    private String title;
    private String detail;
    private String content;
    private String type;
    private String url;
    /**
     * status is a plain int, and this class gives no meaning to its values.
     */
    private int status;
    /**
     * platform_id is an int while game_id and kind_id are strings, so compare those two with
     * equals, not ==.
     */
    private int platform_id;
    private String game_id;
    private String kind_id;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }

    public int getPlatform_id() {
        return platform_id;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getKind_id() {
        return kind_id;
    }
}
