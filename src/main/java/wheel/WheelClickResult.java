/*
 * Response of a card flip, built on DiscountResult. Its data holds the card, its status, the prize
 * money and the position order, which reuses WheelPoolInfoResult.DrawType.
 */
package wheel;

import java.io.Serializable;
import java.util.List;
import model.DiscountResult;

/**
 * The card a flip turned up.
 */
public class WheelClickResult extends DiscountResult {
    /**
     * Starts as an empty Click, so a result built without data still returns one to getData.
     */
    private Click data = new Click();

    public Click getData() {
        return data;
    }

    public static class Click implements Serializable {
        private String card;
        private List<WheelPoolInfoResult.DrawType> positionDrawTypeSort;

        public String getCard() {
            return card;
        }

        /**
         * status is a boxed Integer and may be null; lotteryMoney is a primitive float and reads 0
         * when absent.
         */
        private Integer status;
        private float lotteryMoney;

        public List<WheelPoolInfoResult.DrawType> getPositionDrawTypeSort() {
            return positionDrawTypeSort;
        }

        /**
         * positionDrawTypeSort is the only field of Click that has a setter.
         */
        public void setPositionDrawTypeSort(List<WheelPoolInfoResult.DrawType> positionDrawTypeSort) {
            this.positionDrawTypeSort = positionDrawTypeSort;
        }

        public Integer getStatus() {
            return status;
        }

        public float getLotteryMoney() {
            return lotteryMoney;
        }
    }
}
