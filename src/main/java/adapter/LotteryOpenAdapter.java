/*
 * Fills one row per lottery record with its name, issue and drawn code, using a row layout chosen
 * by the caller.
 */
package adapter;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import model.LotteryRecord;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import app.R;

/**
 * The latest draw of each lottery: its name, issue and drawn numbers.
 */
public class LotteryOpenAdapter extends BaseQuickAdapter<LotteryRecord, ViewHolder> {
    /**
     * The layout passed in must contain the lottery_name, qihao and tv_open_lottery_num views that
     * convert fills.
     */
    public LotteryOpenAdapter(int layoutResId, int type, FragmentActivity activity, List<LotteryRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder holder, LotteryRecord item) {
        holder.setText(R.id.lottery_name, item.getName());
        holder.setText(R.id.qihao, item.getIssue());
        holder.setText(R.id.tv_open_lottery_num, item.getCode());
    }
}
