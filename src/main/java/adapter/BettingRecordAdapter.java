/*
 * Fills each bet row from its record plus one lottery name fixed at construction, and takes the
 * status text from adapters.BetRecordAdapter.outcome so both bet lists word outcomes alike.
 */
package adapter;

import java.util.List;

import model.BetRecordBean;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Six-mark bets placed: the lottery and issue, the amount, what was bet and its outcome.
 */
public final class BettingRecordAdapter extends BaseQuickAdapter<BetRecordBean, ViewHolder> {
    private final String lotteryName;

    public BettingRecordAdapter(String lotteryName, List<BetRecordBean> data) {
        super(R.layout.item_welverio_bet_record, data);
        this.lotteryName = lotteryName;
    }

    @Override
    protected void convert(ViewHolder holder, BetRecordBean item) {
        // Every row repeats the same lottery name, followed by the issue number set inside 第…期.
        holder.setText(R.id.tvDrawingPeriod, String.format("%s 第%s期", lotteryName, item.getIssue()));
        holder.setText(R.id.betAmount, String.format("投注金额 %s 元", item.getCost()));
        holder.setText(R.id.type, item.getBetSelect());
        holder.setText(R.id.tvStatus, adapters.BetRecordAdapter.outcome(item));
    }
}
