/*
 * Lists saved bets. Each row shows "tab_title", the raw bet string, and a summary of the bet count
 * and amount. The count comes from AppHelper.countCombinations in chain mode; otherwise each
 * '&'-separated entry counts as one bet. The remove button passes the bet slip's list and the
 * row's current position to SavedBetsActivity.remove, so setBetSlip must be called before any
 * remove click.
 */
package app.lottery;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanelin.myframe.ui.activity.welverio.game_choice.SavedBetsActivity;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.result.ResultCountdownTimer;

import app.betslip.BetSlip;

import app.common.ui.AppHelper;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

public final class SavedBetsAdapter extends BaseQuickAdapter<ResultCountdownTimer, ViewHolder> {

    private BetSlip betSlip = null;

    public void setBetSlip(BetSlip betSlip) {
        this.betSlip = betSlip;
    }

    public SavedBetsAdapter(List<ResultCountdownTimer> data) {
        super(R.layout.item_welverio_saved_bet, data);
    }

    @Override
    protected void convert(ViewHolder helper, ResultCountdownTimer item) {

        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvBets = helper.getView(R.id.tvBets);
        LinearLayout btnRemove = helper.getView(R.id.btnRemove);
        TextView tvInfo = helper.getView(R.id.tvInfo);

        String betInfo = item.getBetInfo();
        // Joins tab name and title with an underscore; for example, tab "A" and title "B" give
        // "A_B".
        String title = String.format("%s_%s", item.getTabName(), item.getTitle());
        String betCountText;

        if (AppHelper.isChainMode(item.getTabName())) {
            // The regex escape makes '&' a literal separator. Loading the entries into a HashSet
            // collapses duplicates before combinations are counted.
            String[] betArray = betInfo.split("\\&");
            Set<String> s2 = new HashSet<>();
            Collections.addAll(s2, betArray);

            int betCount = AppHelper.countCombinations(item.getGroupCount(), s2);
            String numberBet = String.format("%s注", betCount);
            String amountBet = String.format("投注金额 %s 元", betCount * item.getParam().getChip());
            betCountText = String.format("%s 模式: %s", numberBet, amountBet);

        } else {
            // Each entry is one bet, and the amount is the count times the chip; "1&2&3" counts 3
            // bets. An empty string still splits into one empty entry, so it counts as 1 bet.
            String[] betArray = betInfo.split("\\&");
            String numberBet = String.format("%s注", betArray.length);
            String amountBet = String.format("投注金额 %s 元", betArray.length * item.getParam().getChip());
            betCountText = String.format("%s 模式: %s", numberBet, amountBet);
        }

        tvTitle.setText(title);
        tvInfo.setText(betCountText);
        tvBets.setText(betInfo);
        // The position is read when the click happens, so it reflects any moves since this row was
        // bound.
        btnRemove.setOnClickListener(view -> removeBet(this, helper));
    }

    public static void removeBet(SavedBetsAdapter adapter,
                                 ViewHolder helper) {
        SavedBetsActivity.remove(adapter.betSlip.bets, helper.getAdapterPosition());
    }
}
