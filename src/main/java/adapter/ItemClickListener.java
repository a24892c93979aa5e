package adapter;

import android.view.View;

import quickadapter.BaseQuickAdapter;

/**
 * Row click with the position first; the quick adapter's own listener call is passed on to it.
 */
public interface ItemClickListener extends BaseQuickAdapter.OnItemClickListener {
    void onItemClick(int position, View view, BaseQuickAdapter adapter);

    @Override
    default void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onItemClick(position, view, adapter);
    }
}
