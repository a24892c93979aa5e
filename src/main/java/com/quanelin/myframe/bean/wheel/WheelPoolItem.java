package com.quanelin.myframe.bean.wheel;

import java.io.Serializable;

/**
 * A jackpot pool.
 */
public class WheelPoolItem implements Serializable {
    private float nowMoney;
    private float limitMoney;

    public float getNowMoney() {
        return nowMoney;
    }

    public float getLimitMoney() {
        return limitMoney;
    }
}
