/*
 * Wraps the VIP table under data. It holds the VipLevel list and three int status fields, one for
 * each of the jjcj, zfl and yfl amounts that every VipLevel carries.
 */
package model;

import java.io.Serializable;
import java.util.List;

public class VipSetResponse extends DiscountResult {
    private VipSet data;

    public VipSet getData() {
        return data;
    }

    public static class VipSet implements Serializable {
        private List<VipLevel> vipSetList;
        /**
         * All three statuses are primitive ints, so a status missing from the reply reads as 0.
         */
        private int jjcj_status;
        private int zfl_status;
        private int yfl_status;

        public List<VipLevel> getVipSetList() {
            return vipSetList;
        }

        public int getJjcj_status() {
            return jjcj_status;
        }

        public int getZfl_status() {
            return zfl_status;
        }

        public int getYfl_status() {
            return yfl_status;
        }
    }
}
