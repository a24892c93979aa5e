/*
 * A mutable chip: an integer amount plus a boolean flag, both with getters and setters.
 */
package model;

import java.io.Serializable;

public class ChipItem implements Serializable {
    private int chipAmount;
    /**
     * flag starts false until setFlag is called.
     */
    private boolean flag;

    public int getChipAmount() {
        return chipAmount;
    }

    public void setChipAmount(int chipAmount) {
        this.chipAmount = chipAmount;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
