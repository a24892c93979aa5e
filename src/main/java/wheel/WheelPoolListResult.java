/*
 * Response built on DiscountResult whose data is an untyped list of the pool's winners.
 */
package wheel;

import java.util.List;
import model.DiscountResult;

/** The pool's winners. */
public class WheelPoolListResult extends DiscountResult {
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }
}
