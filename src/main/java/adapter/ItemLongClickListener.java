package adapter;

import android.view.View;

import quickadapter.BaseQuickAdapter;

/**
 * Row long click with the position first.
 */
public interface ItemLongClickListener {
    void onItemLongClick(int position, View view, BaseQuickAdapter adapter);
}
