/*
 * Base message extended by BulletinMessage, GiftEntity, ImMessage and PopMessage: an int type, a
 * user id, a CarsSvgaItem sender, a peer id and a text.
 */
package model;

import java.io.Serializable;

public class GiftMessage2 implements Serializable {
    private int type;
    private String user_id;
    private CarsSvgaItem sender;
    private String conversationtPeer;
    private String text;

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

    public String getText() {
        return text;
    }

    /**
     * text and type are the only fields with setters; the other fields cannot be changed once the
     * object is built.
     */
    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }
}
