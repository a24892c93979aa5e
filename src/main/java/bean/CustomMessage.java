package bean;

import java.io.Serializable;

import model.GiftMessage2;

/**
 * A custom IM message: its type and the room message decoded from it. customMsg stays null when
 * the payload does not decode.
 */
public class CustomMessage implements Serializable {
    protected int customMsgType;
    protected GiftMessage2 customMsg;

    public int getCustomMsgType() {
        return customMsgType;
    }

    public GiftMessage2 getCustomMsg() {
        return customMsg;
    }
}
