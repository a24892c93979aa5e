package model;

import java.io.Serializable;

public class GiftMessage2 implements Serializable {
    private int type;
    private String user_id;
    private CarsSvgaItem sender;
    private String conversationtPeer;

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public CarsSvgaItem getSender() {
        return sender;
    }

    public String getConversationtPeer() {
        return conversationtPeer;
    }
}
