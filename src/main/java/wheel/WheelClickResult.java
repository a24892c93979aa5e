package wheel;

import java.io.Serializable;
import java.util.List;
import model.DiscountResult;

/**
 * The card a flip turned up.
 */
public class WheelClickResult extends DiscountResult {
    private Click data;

    public Click getData() {
        return data;
    }

    public static class Click implements Serializable {
        private String card;
        private List<WheelPoolInfoResult.DrawType> positionDrawTypeSort;

        public String getCard() {
            return card;
        }

        public List<WheelPoolInfoResult.DrawType> getPositionDrawTypeSort() {
            return positionDrawTypeSort;
        }
    }
}
