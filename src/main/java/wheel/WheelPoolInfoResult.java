/*
 * Response describing the wheel's jackpot pools and the round in play, built on DiscountResult.
 * Info holds the description, whether a wheel exists, the current user, the pool items and the
 * position order of draw types. DrawType, a single drawType string, is shared with
 * WheelClickResult.
 */
package wheel;

import com.quanelin.myframe.bean.wheel.WheelPoolItem;
import java.io.Serializable;
import java.util.List;
import model.DiscountResult;

/**
 * The jackpot pools and the round in play.
 */
public class WheelPoolInfoResult extends DiscountResult {
    /**
     * Has no default value, so getData returns null when the response carries no data.
     */
    private Info data;

    public Info getData() {
        return data;
    }

    public static class Info implements Serializable {
        /** html */
        private String desc;
        /**
         * A primitive boolean, so it reads false when the field is missing.
         */
        private boolean haveWheel;
        private String currentUser;
        private List<WheelPoolItem> wheelPoolRspList;
        private List<DrawType> positionDrawTypeSort;

        public String getDesc() {
            return desc;
        }

        public boolean isHaveWheel() {
            return haveWheel;
        }

        public String getCurrentUser() {
            return currentUser;
        }

        public List<WheelPoolItem> getWheelPoolRspList() {
            return wheelPoolRspList;
        }

        public List<DrawType> getPositionDrawTypeSort() {
            return positionDrawTypeSort;
        }
    }

    /**
     * Declared static at the top level of the result class, so Info and WheelClickResult.Click can
     * both use it.
     */
    public static class DrawType implements Serializable {
        private String drawType;

        public String getDrawType() {
            return drawType;
        }
    }
}
