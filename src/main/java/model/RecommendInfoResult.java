package model;

import java.io.Serializable;

/**
 * Reply of recommend-info: the member's referral, i.e. its invite code and link, the poster to
 * share and how many members signed up with the code.
 */
public class RecommendInfoResult extends DiscountResult {
    private Info data;

    public Info getData() {
        return data;
    }

    public static class Info implements Serializable {
        private String code;
        private String url;
        private String share_icon;
        private int count;

        public String getCode() {
            return code;
        }

        public String getUrl() {
            return url;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public int getCount() {
            return count;
        }
    }
}
