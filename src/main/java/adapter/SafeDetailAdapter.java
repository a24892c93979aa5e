package adapter;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.common.ui.AppHelper;

import model.IncomeRecord;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

/**
 * Safe-box and account records: time and kind, then the amount moved and the balance after it.
 */
public class SafeDetailAdapter extends BaseQuickAdapter<IncomeRecord, ViewHolder> {
    public SafeDetailAdapter(FragmentActivity activity, List<IncomeRecord> data) {
        super(android.R.layout.simple_list_item_2, data);
    }

    @Override
    protected void convert(ViewHolder holder, IncomeRecord item) {
        holder.setText(android.R.id.text1, item.getCreate_time() + "  " + item.getType());
        holder.setText(android.R.id.text2, AppHelper.formatPrice(item.getIncome()) + " / " + AppHelper.formatPrice(item.getCur()));
    }
}
