/*
 * Adapter for two kinds of betting rows, chosen by viewType at construction. With viewType 0, a
 * row shows a GameModel's info and odds over a horizontal list of marked balls. With viewType 1, a
 * row shows a confirmed BetItem with its amount and a delete icon. One untyped callback field is
 * set by either setter, and each static forward method casts it to the one type it needs.
 */
package app.lottery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.lottery.PageRefreshListener;
import app.ui.lottery.MarkSixBetDialog;

import quickadapter.ViewHolder;
import quickadapter.BaseQuickAdapter;

import app.common.ui.AppHelper;
import app.dispatch.MultiTaskHandler;
import app.welverio.adapter.MarkedBallAdapter;
import app.ui.click.ClickHandler;


import bet.BetItem;

import model.GameModel;

import xyyqyw.pnwynr.qwkesg.R;

public final class LotteryBetAdapter extends BaseQuickAdapter {
    public final int viewType;
    /**
     * Holds either a PageRefreshListener or an OnItemChildClickListener; whichever setter ran last
     * decides which.
     */
    private Object callback;

    public LotteryBetAdapter(List<?> data, int viewType) {
        // The layout follows viewType: 1 inflates the confirm row, and every other value inflates
        // the multiple-ball row.
        super(viewType == 1
                ? R.layout.item_lottery_betting_comfirm
                : R.layout.item_common_mark_six_multiple_ball, data);
        this.viewType = viewType;
        if (viewType != 1) {
            callback = null;
        }
    }

    // 将条目点击转交给回调
    public static void forwardItemClick(LotteryBetAdapter adapter, ViewHolder holder) {
        // Precondition: callback was set through setAltCallback; a PageRefreshListener here fails
        // the cast, and a null callback fails the call.
        app.lottery.adapter.OnItemChildClickListener listener = (app.lottery.adapter.OnItemChildClickListener) adapter.callback;
        View itemView = holder.itemView;
        listener.onItemChildClick(holder.getAdapterPosition(), itemView);
    }

    // 将点击位置转交给投注弹窗
    public static void forwardToDialog(LotteryBetAdapter adapter, ViewHolder holder) {
        // Precondition: callback was set through setCallback; its page field goes to the dialog
        // together with the row's current adapter position.
        PageRefreshListener listener = (PageRefreshListener) adapter.callback;
        int position = holder.getAdapterPosition();
        MarkSixBetDialog.removeSelectedBet(listener.page, position);
    }

    @Override
    protected final void convert(ViewHolder holder, Object item) {
        switch (viewType) {
            case 0: {
                GameModel model = (GameModel) item;
                LinearLayout parentCode = holder.getView(R.id.parentCode);
                RecyclerView smallRecyclerView = holder.getView(R.id.rvShengXiaoCodes);
                TextView itemInfoOdds = holder.getView(R.id.tvInfoOdds);
                // Info and odds share one label, separated by a space: info "A" with odds "1.9"
                // reads "A 1.9".
                itemInfoOdds.setText(String.format("%s %s", model.getInfo(), model.getOdds()));
                // Without codes, the nested list is not touched in this bind.
                if (model.getShengXiaoCodes() != null) {
                    MultiTaskHandler listener = new MultiTaskHandler(19,this, holder);
                    BaseQuickAdapter adapter = new MarkedBallAdapter(model.getShengXiaoCodes());
                    smallRecyclerView.setLayoutManager(new LinearLayoutManager(smallRecyclerView.getContext(),
                            LinearLayoutManager.HORIZONTAL, false));
                    smallRecyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new MultiTaskHandler(20,listener, adapter));
                }
                // Selection is cleared on every bind so a recycled row does not keep an earlier
                // row's selected look.
                parentCode.setSelected(false);
                break;
            }
            default: {
                BetItem betItem = (BetItem) item;
                TextView name = holder.getView(R.id.tv_lottery_comfirm_name);
                TextView odd = holder.getView(R.id.tv_lottery_comfirm_odd);
                ImageView delete = holder.getView(R.id.iv_lottery_comfirm_detele);
                // Chain-mode tabs show the bet's own detail text instead of the game model's info;
                // both forms read "tab: detail".
                if (AppHelper.isChainMode(betItem.getTabName())) {
                    name.setText(String.format("%s: %s", betItem.getTabName(), betItem.getLanShawBetInfo()));
                } else {
                    name.setText(String.format("%s: %s", betItem.getTabName(), betItem.getGameModel().getInfo()));
                }
                odd.setText(betItem.getBetAmount());
                delete.setOnClickListener(new ClickHandler(8,this, holder));
                break;
            }
        }
    }

    /**
     * Both setters write the same field, so this replaces any alt callback; forwardToDialog needs
     * this one.
     */
    public final void setCallback(PageRefreshListener callback) {
        this.callback = callback;
    }

    public final void setAltCallback(OnItemChildClickListener altCallback) {
        this.callback = altCallback;
    }
}
