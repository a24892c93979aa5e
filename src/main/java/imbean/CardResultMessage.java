/*
 * Wraps the card game result payload in a nested Serializable Result whose fields have getters
 * only.
 */
package imbean;

import java.io.Serializable;
import java.util.List;

import model.GiftMessage2;

import wheel.WheelPoolInfoResult;

/** Card game result (type 201): the card flipped, its position, the win and the card order. */
public class CardResultMessage extends GiftMessage2 {
    private Result data;

    public Result getData() {
        return data;
    }

    /**
     * Static nested, so it can be built and serialized without an outer CardResultMessage
     * instance.
     */
    public static class Result implements Serializable {
        private String card;
        private int curPosition;
        private boolean win;
        private float prize;
        /**
         * The draw types ordered by card position.
         */
        private List<WheelPoolInfoResult.DrawType> positionDrawTypeSort;

        public String getCard() {
            return card;
        }

        public int getCurPosition() {
            return curPosition;
        }

        public boolean isWin() {
            return win;
        }

        public float getPrize() {
            return prize;
        }

        public List<WheelPoolInfoResult.DrawType> getPositionDrawTypeSort() {
            return positionDrawTypeSort;
        }
    }
}
