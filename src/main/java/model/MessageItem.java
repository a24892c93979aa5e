package model;

import java.io.Serializable;

public class MessageItem implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
