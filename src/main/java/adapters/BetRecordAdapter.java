package adapters;

import java.util.List;

import adapter.ItemClickListener;

import model.BetRecord;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Rows of the user's lottery-out bets (type 0), or of the bets on every lottery (type 1): issue,
 * choice, cost and status (0 pending, 1 won, else no win).
 */
public class BetRecordAdapter extends BaseQuickAdapter<BetRecord, ViewHolder> {
    final int type;

    public BetRecordAdapter(int layoutResId, int type, List<BetRecord> data) {
        super(layoutResId, data);
        this.type = type;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    @Override
    protected void convert(ViewHolder helper, BetRecord item) {
        // type 1 lists the bets of every lottery, so each row names its lottery
        helper.setText(R.id.tv_bet_issue, (type == 1 ? item.getName() + "\n" : "") + "第" + item.getIssue() + "期");
        helper.setText(R.id.tv_bet_select, item.getBetSelect());
        helper.setText(R.id.tv_bet_cost, item.getCost() + "元");
        helper.setText(R.id.tv_bet_status, outcome(item));
    }

    /** A bet's outcome: pending (0), won with its prize (1), else no win. */
    public static String outcome(BetRecord item) {
        return item.getStatus() == 0 ? "待开奖" : item.getStatus() == 1 ? "中奖" + item.getPrize() + "元" : "未中奖";
    }
}
