package com.quanelin.myframe.bean.wheel;

import java.io.Serializable;

/**
 * A jackpot pool.
 */
public class WheelPoolItem implements Serializable {
    /**
     * The three pool amounts are floats, so large or fractional values can carry rounding error
     * when shown or compared.
     */
    private float nowMoney;
    private float limitMoney;
    private float secMoney;

    public float getSecMoney() {
        return secMoney;
    }

    public float getNowMoney() {
        return nowMoney;
    }

    public float getLimitMoney() {
        return limitMoney;
    }
}
