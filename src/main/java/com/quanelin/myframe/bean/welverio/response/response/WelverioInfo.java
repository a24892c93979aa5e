package com.quanelin.myframe.bean.welverio.response.response;

import java.io.Serializable;
import java.util.List;

import model.GameRecord;

/**
 * A page of six-mark draws.
 */
public final class WelverioInfo implements Serializable {
    /**
     * getData hands back this same list reference, and it reads null when the reply had no data.
     */
    private List<GameRecord> data;

    public List<GameRecord> getData() {
        return data;
    }
}
