/*
 * Captures the adapter, holder, ball text and cell layout when a cell is bound, and forwards each
 * click to SelectableBallAdapter.onCellClick.
 */
package app.welverio.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import quickadapter.ViewHolder;

public final class OnCellClickListener implements View.OnClickListener {
    public final ConstraintLayout layout;
    public final ViewHolder holder;
    public final TextView view;
    public final SelectableBallAdapter adapter;

    public OnCellClickListener(SelectableBallAdapter adapter, ViewHolder holder, TextView view, ConstraintLayout layout) {
        this.adapter = adapter;
        this.holder = holder;
        this.view = view;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        // The holder is passed rather than a position, so onCellClick reads the row's current
        // adapter position at click time.
        SelectableBallAdapter.onCellClick(this.adapter, this.holder, this.view, this.layout);
    }
}
