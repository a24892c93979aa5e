package model;

import java.io.Serializable;

/**
 * The server's reply envelope: code 0 is success, msg is the text to show. Replies that carry a
 * payload extend it with their own data field.
 */
public class DiscountResult implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
