/*
 * One VIP level row: level_flag, level_money and three more amounts, jjcj, zfl and yfl. Each of
 * the three has a matching *_status field in VipSetResponse.VipSet.
 */
package model;

import java.io.Serializable;

public class VipLevel implements Serializable {
    private int level_flag;
    private double level_money;
    private double jjcj;
    private double zfl;
    private double yfl;

    public int getLevel_flag() {
        return level_flag;
    }

    public double getLevel_money() {
        return level_money;
    }

    public double getJjcj() {
        return jjcj;
    }

    public double getZfl() {
        return zfl;
    }

    public double getYfl() {
        return yfl;
    }
}
