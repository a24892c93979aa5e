/*
 * Lists draw records, one row per record showing its issue and drawn code.
 */
package adapter;

import java.util.List;

import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;

import model.GameRecord;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import app.R;

/**
 * Draw history of one lottery: issue and drawn numbers of each draw.
 */
public class DetailAdapter extends BaseQuickAdapter<GameRecord, ViewHolder> {
    public DetailAdapter(int lotteryId, LotteryDetailListActivity activity, List<GameRecord> data) {
        super(R.layout.item_lottery_open, data);
    }

    /**
     * setNewData replaces the whole list rather than appending, so the rows show only the new
     * records afterwards.
     */
    public void setData(List<GameRecord> data) {
        setNewData(data);
    }

    @Override
    protected void convert(ViewHolder holder, GameRecord item) {
        holder.setText(R.id.qihao, item.getIssue());
        holder.setText(R.id.tv_open_lottery_num, item.getCode());
    }
}
