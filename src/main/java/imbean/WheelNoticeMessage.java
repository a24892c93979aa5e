package imbean;

import java.io.Serializable;

import model.GiftMessage2;

/** Card game notice (types 200, 205): an invite or a round-end text. */
public class WheelNoticeMessage extends GiftMessage2 {
    private Notice data;

    public Notice getData() {
        return data;
    }

    public static class Notice implements Serializable {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
