/*
 * Toggles one ChartItem in its adapter's selectedItems. onItemSelected fires only when the item is
 * added, not when it is removed. The whole list is then redrawn, because every row's styling
 * depends on the selection, and onSelectionChanged fires after every toggle.
 */
package app.lottery;

import android.view.View;

import app.model.ChartItem;

final class SelectToggleListener implements View.OnClickListener {
    final LotteryItemAdapter adapter;
    final ChartItem item;

    SelectToggleListener(LotteryItemAdapter adapter, ChartItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        if (adapter.selectedItems.contains(this.item)) {
            adapter.selectedItems.remove(this.item);
        } else {
            adapter.selectedItems.add(this.item);
            if (this.adapter.selectListener != null) {
                this.adapter.selectListener.onItemSelected(this.item);
            }
        }
        this.adapter.notifyDataSetChanged();

        if (null != this.adapter.selectListener) {
            this.adapter.selectListener.onSelectionChanged();
        }
    }
}
