/*
 * Shows one row per platform balance and sends taps on a row's transfer-out button to a
 * position-first listener. convert registers that button as a child-click target, so
 * setOnItemChildClickListener must wrap the caller's listener before those taps reach it.
 */
package adapter;

import android.view.View;

import java.util.ArrayList;

import app.common.ui.AppHelper;
import model.BalanceBean;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Game balance per platform, each row with its transfer-out button.
 */
public class BalanceAdapter extends BaseQuickAdapter<BalanceBean, ViewHolder> {
    public BalanceAdapter(ArrayList data) {
        super(R.layout.item_game_balance, data);
    }

    @Override
    protected void convert(ViewHolder holder, BalanceBean item) {
        holder.setText(R.id.tv_title, item.getPlatform_name());
        // formatPrice cuts to two decimals rather than rounding, so a balance of 12.345 shows as
        // 12.34.
        holder.setText(R.id.tv_balance, AppHelper.formatPrice(item.getBalance()));
        holder.addOnClickListener(R.id.tv_transfer_out);
    }

    public void setOnItemChildClickListener(final ItemLongClickListener listener) {
        super.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                listener.onItemLongClick(position, view, adapter);
            }
        });
    }
}
