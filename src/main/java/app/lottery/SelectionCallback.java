/*
 * Callbacks from LotteryItemAdapter: one for each newly added item, and one after every toggle.
 */
package app.lottery;

import app.model.ChartItem;

public interface SelectionCallback {
    void onSelectionChanged();
    void onItemSelected(ChartItem item);
}
