/*
 * Holds an id, a title, a content and a create_time, all strings; DetailInfo carries a list of
 * these as data.
 */
package model;

import java.io.Serializable;

public class MessageItem implements Serializable {
    private String id;
    private String title;
    private String content;
    /**
     * create_time stays a string, so parse it before sorting or comparing by date.
     */
    private String create_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
