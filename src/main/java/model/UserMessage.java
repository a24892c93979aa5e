/*
 * One message row: an int type code and its content text, both exposed only through getters.
 */
package model;

import java.io.Serializable;

public class UserMessage implements Serializable {
    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
