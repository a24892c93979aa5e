/*
 * Reply type holding one Host, whose only value, the has_focus flag, is read through isHas_focus.
 */
package live;

import java.io.Serializable;

import model.DiscountResult;

public class HostInfoResult extends DiscountResult {
    private Host data;

    public Host getData() {
        return data;
    }

    public static class Host implements Serializable {
        private boolean has_focus;

        public boolean isHas_focus() {
            return has_focus;
        }
    }
}
