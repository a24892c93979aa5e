package live;

import java.io.Serializable;
import java.util.List;

import model.DiscountResult;

/**
 * A page of a room's guards.
 */
public class GuardRankResult extends DiscountResult {
    private Page data;

    public Page getData() {
        return data;
    }

    public static class Page implements Serializable {
        private List<Guard> data;
        private boolean has_next;

        public List<Guard> getData() {
            return data;
        }

        public boolean isHas_next() {
            return has_next;
        }
    }

    /** One guard of the anchor: who, which guard (1 silver, else star) and the days left. */
    public static class Guard implements Serializable {
        private String nick_name;
        private String head_img;
        private int guardType;
        private int lastDay;

        public String getNick_name() {
            return nick_name;
        }

        public String getHead_img() {
            return head_img;
        }

        public int getGuardType() {
            return guardType;
        }

        public int getLastDay() {
            return lastDay;
        }
    }
}
