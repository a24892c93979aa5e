/*
 * A GiftMessage2 plus a nested data object whose only field is a message string, read as
 * getData().getMsg().
 */
package model;

import java.io.Serializable;

public class BulletinMessage extends GiftMessage2 {
    private BulletinData data;

    public BulletinData getData() {
        return data;
    }

    public static class BulletinData implements Serializable {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
