/*
 * Has the same two-level shape as the rewards log, with getData().getData() giving the Member
 * rows. Page.total is sent beside the list rather than counted from it, so it can differ from the
 * number of rows.
 */
package model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of recommend-user-log: a page of the members that signed up with the caller's code.
 */
public class RecommendUserLogResult extends DiscountResult {
    private Page data;

    public Page getData() {
        return data;
    }

    public static class Page implements Serializable {
        private List<Member> data;
        private int total;

        public List<Member> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }
    }

    public static class Member implements Serializable {
        /**
         * The member id is a String here, so compare ids with equals, not ==.
         */
        private String id;
        private String nick_name;

        public String getId() {
            return id;
        }

        public String getNick_name() {
            return nick_name;
        }
    }
}
