/*
 * A chat message with a nested WinData block that holds the winner's nickname, the lottery name
 * and the prize, all as Strings.
 */
package model;

import java.io.Serializable;

public class WinMessage extends GiftMessage2 {
    /**
     * Stays null when the message has no data block, so check it before reading the win fields.
     */
    private WinData data;

    public WinData getData() {
        return data;
    }

    public static class WinData implements Serializable {
        private String nickName;
        private String lotteryName;
        private String prize;

        public String getNickName() {
            return nickName;
        }

        public String getLotteryName() {
            return lotteryName;
        }

        public String getPrize() {
            return prize;
        }
    }
}
