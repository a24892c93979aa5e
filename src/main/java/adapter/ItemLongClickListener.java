package adapter;

import android.view.View;

import quickadapter.BaseQuickAdapter;

/**
 * Row long click with the position first; as the quick adapter's child click listener its call is
 * passed on to it.
 */
public interface ItemLongClickListener extends BaseQuickAdapter.OnItemChildClickListener {
    void onItemLongClick(int position, View view, BaseQuickAdapter adapter);

    @Override
    default void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onItemLongClick(position, view, adapter);
    }
}
