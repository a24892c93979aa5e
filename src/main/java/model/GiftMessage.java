/*
 * Extends GiftEntity, so it also inherits the GiftMessage2 fields. It adds a nested data object
 * that holds the target user id, two nicknames and a prop name.
 */
package model;

import java.io.Serializable;

public class GiftMessage extends GiftEntity {
    private GiftData data;

    public GiftData getData() {
        return data;
    }

    public static class GiftData implements Serializable {
        /**
         * to_user_id is an int here, while GiftMessage2's user_id is a String, so convert one of
         * them before comparing.
         */
        private int to_user_id;
        private String nickName;
        private String liveNickName;
        private String propName;

        public int getTo_user_id() {
            return to_user_id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getLiveNickName() {
            return liveNickName;
        }

        public String getPropName() {
            return propName;
        }
    }
}
