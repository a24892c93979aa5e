package app.presenter.lottery;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;
import com.quanelin.myframe.ui.fragment.home.RunLotteryFragment;

import contract.LotteryDetailView;
import contract.RunLotteryView;

import model.OffloadSupportResult;
import model.BaseEventData;

import network.BaseCallback;

/**
 * Shared callback for both lottery presenters. The kind decides the casts: 0 expects a
 * LotteryDetailPresenter, and any other value expects a RunLotteryPresenter. A mismatch throws
 * ClassCastException.
 */
final class ResultCallback extends BaseCallback {
    final BasePresenter owner;
    public final int kind;

    public ResultCallback(BasePresenter owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable value, final String arg1) {
        switch (this.kind) {
            case 0: {
                // The stack trace is printed before the view check, so it appears even when the
                // view has already detached.
                value.printStackTrace();
                LotteryDetailPresenter lotteryDetailPresenter2 = ((LotteryDetailPresenter) this.owner);
                // With no view attached this returns before requestChangeLine, so a failure that
                // arrives after detach never triggers a line switch.
                if (lotteryDetailPresenter2.mView == null) {
                    return;
                }

                LotteryDetailView lotteryDetailView2 = (LotteryDetailView) lotteryDetailPresenter2.mView;
                lotteryDetailView2.getClass();
                this.requestChangeLine(value);
                return;
            }
            default: {
                RunLotteryPresenter runLotteryPresenter2 = ((RunLotteryPresenter) this.owner);
                if (runLotteryPresenter2.mView == null) {
                    return;
                }

                RunLotteryView runLotteryView2 = (RunLotteryView) runLotteryPresenter2.mView;
                ((RunLotteryFragment) runLotteryView2).httpError(arg1);
                this.requestChangeLine(value);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object value) {
        switch (this.kind) {
            case 0: {
                // The cast assumes getLiveIssueRecordPage emits BaseEventData. Another type throws
                // here, before the view check.
                BaseEventData baseEventData2 = (BaseEventData) value;
                LotteryDetailPresenter lotteryDetailPresenter2 = ((LotteryDetailPresenter) this.owner);
                if (lotteryDetailPresenter2.mView == null) {
                    return;
                }

                LotteryDetailView lotteryDetailView2 = (LotteryDetailView) lotteryDetailPresenter2.mView;
                ((LotteryDetailListActivity) lotteryDetailView2).handleDetailResult(baseEventData2);
                return;
            }
            default: {
                // The cast assumes getLotteryListRecord emits OffloadSupportResult.
                OffloadSupportResult offloadSupportResult2 = (OffloadSupportResult) value;
                RunLotteryPresenter runLotteryPresenter1 = ((RunLotteryPresenter) this.owner);
                if (runLotteryPresenter1.mView == null) {
                    return;
                }

                RunLotteryView runLotteryView1 = (RunLotteryView) runLotteryPresenter1.mView;
                ((RunLotteryFragment) runLotteryView1).handleOpenResult(offloadSupportResult2);
                return;
            }
        }
    }
}
