package app.giftview;

import java.util.List;

import app.gift.GiftListAdapter;

/**
 * Keeps which row of a GiftListAdapter is selected. Nothing is selected at first, and a selection
 * that no longer exists after the list changed is dropped.
 */
public final class GiftHelper {
    private GiftListAdapter adapter;
    private List items;
    private int selectedPosition = -1;

    public final void init() {
        selectedPosition = -1;
    }

    public final void setAdapter(GiftListAdapter adapter) {
        this.adapter = adapter;
    }

    public final void setItems(List items) {
        this.items = items;
    }

    public final void setSelectedPosition(int position) {
        int last = selectedPosition;
        selectedPosition = position;
        // the rows that were and are chosen are bound again (GiftListAdapter.bindView marks the chosen one)
        if (adapter != null) {
            adapter.refreshItemViews(last);
            adapter.refreshItemViews(position);
        }
    }

    public final void refresh() {
        if (items == null || selectedPosition >= items.size()) {
            selectedPosition = -1;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The selected item, or null when none is selected.
     */
    public final Object getSelectedData() {
        return selectedPosition < 0 ? null : items.get(selectedPosition);
    }
}
