/*
 * Reply type whose data is a list of BalanceBean, null until parsed.
 */
package model;

import java.util.List;

/**
 * Balances per game platform.
 */
public class BalanceListResponse extends DiscountResult {
    private List<BalanceBean> data;

    public List<BalanceBean> getData() {
        return data;
    }
}
