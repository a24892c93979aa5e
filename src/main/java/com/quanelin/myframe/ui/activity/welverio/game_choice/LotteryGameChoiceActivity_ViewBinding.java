/*
 * Fills seventeen view fields of the game screen from its inflated layout and clears them again in
 * unbind. It sets no listeners. The lookups run in one pass in the constructor, so a missing id
 * stops binding at that line with an exception. Other classes reach these views through the
 * activity: IssueRecord writes txtCountDown on each tick, and GuardItemClickListener shows and
 * hides dialogWelverioIssueRecord.
 */
package com.quanelin.myframe.ui.activity.welverio.game_choice;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanelin.myframe.ui.widget.WelverioHeader;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Fills the six-mark game screen's view fields from the inflated source view and clears them again
 * in unbind.
 */
public class LotteryGameChoiceActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind. The constructor keeps it only so that unbind can reach the fields.
     */
    private LotteryGameChoiceActivity target;

    public LotteryGameChoiceActivity_ViewBinding(LotteryGameChoiceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType also checks the class. A layout change that swaps a view's type
        // therefore fails here, not at the view's first use.
        target.dialogWelverioIssueRecord = Utils.findRequiredViewAsType(source, R.id.is_reset, "field 'dialogWelverioIssueRecord'", ConstraintLayout.class);
        target.txtCountDown = Utils.findRequiredViewAsType(source, R.id.tx_cur_close_draw, "field 'txtCountDown'", TextView.class);
        target.issueTv = Utils.findRequiredViewAsType(source, R.id.tx_issue_number, "field 'issueTv'", TextView.class);
        // Typed as plain View, so any view under this id is accepted.
        target.btnShowIssueRecord = Utils.findRequiredViewAsType(source, R.id.drawing_button, "field 'btnShowIssueRecord'", View.class);
        target.rvIssueRecord = Utils.findRequiredViewAsType(source, R.id.record_recycle, "field 'rvIssueRecord'", RecyclerView.class);
        target.itemLotteryContainer = Utils.findRequiredViewAsType(source, R.id.recycler_item_lottery, "field 'itemLotteryContainer'", RecyclerView.class);
        target.tvRecentDraw = Utils.findRequiredViewAsType(source, R.id.tv_round, "field 'tvRecentDraw'", TextView.class);
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'fragmentContainer'", FrameLayout.class);
        target.rvGameChoices = Utils.findRequiredViewAsType(source, R.id.action_index, "field 'rvGameChoices'", RecyclerView.class);
        target.chooseActionRecycler = Utils.findRequiredViewAsType(source, R.id.widgetHaederNestedScrollView, "field 'chooseActionRecycler'", RecyclerView.class);
        target.collapseDrawingView = Utils.findRequiredViewAsType(source, R.id.widgetHaederImageViewFooterlayout, "field 'collapseDrawingView'", View.class);
        // The only field here that the user types into.
        target.edtSingleBet = Utils.findRequiredViewAsType(source, R.id.wg_amount, "field 'edtSingleBet'", EditText.class);
        target.btnAdditionalNote = Utils.findRequiredViewAsType(source, R.id.inputNumberTv, "field 'btnAdditionalNote'", TextView.class);
        target.btnClearBetAmount = Utils.findRequiredViewAsType(source, R.id.allBetsTextView, "field 'btnClearBetAmount'", TextView.class);
        target.tvTotalBetsQuantity = Utils.findRequiredViewAsType(source, R.id.allBetsTextVifeiew, "field 'tvTotalBetsQuantity'", TextView.class);
        // The found view must be a WelverioHeader or a subclass of it.
        target.header = Utils.findRequiredViewAsType(source, R.id.bottomContainer, "field 'header'", WelverioHeader.class);
        target.mainDim = Utils.findRequiredViewAsType(source, R.id.btn_inrease, "field 'mainDim'", View.class);
    }

    /**
     * Only fields are cleared, since this binding attached no listeners.
     */
    @Override
    public void unbind() {
        LotteryGameChoiceActivity target = this.target;
        // A second call throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogWelverioIssueRecord = null;
        target.txtCountDown = null;
        target.issueTv = null;
        target.btnShowIssueRecord = null;
        target.rvIssueRecord = null;
        target.itemLotteryContainer = null;
        target.tvRecentDraw = null;
        target.fragmentContainer = null;
        target.rvGameChoices = null;
        target.chooseActionRecycler = null;
        target.collapseDrawingView = null;
        target.edtSingleBet = null;
        target.btnAdditionalNote = null;
        target.btnClearBetAmount = null;
        target.tvTotalBetsQuantity = null;
        target.header = null;
        target.mainDim = null;
    }
}
