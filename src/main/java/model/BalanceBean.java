package model;

import java.io.Serializable;

public class BalanceBean implements Serializable {
    private int platform_id;

    public int getPlatform_id() {
        return platform_id;
    }
}
