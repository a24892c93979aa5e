/*
 * Routes a row click to MarkSixBetDialog with the stored list and source. source must match type:
 * a LotteryTypeAdapter for type 1, otherwise a ResultBean, or the cast throws.
 */
package com.quanelin.dialog;

import android.view.View;

import java.util.List;

import app.bean.response.ResultBean;
import app.lottery.adapter.LotteryTypeAdapter;
import app.ui.lottery.MarkSixBetDialog;

import quickadapter.BaseQuickAdapter;

/**
 * Row clicks of the six-mark dialog: type 1 picks a chip, type 2 a play tab.
 */
public final class ItemSelectListener implements BaseQuickAdapter.OnItemClickListener {
    final MarkSixBetDialog dialog;
    final List list;
    final Object source;
    final int type;

    public ItemSelectListener(MarkSixBetDialog dialog, List list, Object source, int type) {
        this.dialog = dialog;
        this.list = list;
        this.source = source;
        this.type = type;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any type other than 1 takes the tab path, which also receives the clicked view.
        if (type == 1) {
            MarkSixBetDialog.onAccountSelected(dialog, list, (LotteryTypeAdapter) source, position);
        } else {
            MarkSixBetDialog.onMethodTabClick(dialog, list, (ResultBean) source, view, position);
        }
    }
}
