package listener;

import android.view.View;

/**
 * Row click of a BaseAdapter2 list; onReset is left for the listener to use as it needs.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);

    default void onReset() {
    }
}
