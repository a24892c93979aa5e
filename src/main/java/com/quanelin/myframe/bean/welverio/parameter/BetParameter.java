package com.quanelin.myframe.bean.welverio.parameter;

import java.io.Serializable;

/**
 * Body of a six-mark bet: betIds joined with "&", methodId of the first option, chip per bet.
 */
public final class BetParameter implements Serializable {
    private int anchor;
    private int lotteryId;
    private String betIds;
    private String methodId;
    private int chip;

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setBetIds(String betIds) {
        this.betIds = betIds;
    }

    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }

    public void setChip(int chip) {
        this.chip = chip;
    }

    public int getChip() {
        return chip;
    }
}
