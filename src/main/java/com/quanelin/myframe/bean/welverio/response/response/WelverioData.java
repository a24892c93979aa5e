package com.quanelin.myframe.bean.welverio.response.response;

import java.io.Serializable;
import java.util.List;

import model.BetRecordBean;

/**
 * A page of six-mark bet records.
 */
public final class WelverioData implements Serializable {
    /**
     * getData returns this stored list reference itself, so callers share it, and it is null when
     * the page carried no data.
     */
    private List<BetRecordBean> data;

    public List<BetRecordBean> getData() {
        return data;
    }
}
