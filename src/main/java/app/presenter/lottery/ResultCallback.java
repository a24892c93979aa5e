/*
 * Shared callback for two presenters. Kind 0 means the owner is a LotteryDetailPresenter, and any
 * other kind means a RunLotteryPresenter. The owner is cast by kind, so a wrong pairing throws
 * ClassCastException. Successes go to the matching screen's handler. On failure, kind 0 only logs
 * and changes line, while the default branch shows httpError before changing line.
 */
package app.presenter.lottery;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;
import com.quanelin.myframe.ui.fragment.home.RunLotteryFragment;

import contract.LotteryDetailView;
import contract.RunLotteryView;

import model.OffloadSupportResult;
import model.BaseEventData;

import network.BaseCallback;

final class ResultCallback extends BaseCallback {
    /**
     * Typed as BasePresenter because it holds either presenter; kind decides the cast.
     */
    final BasePresenter owner;
    public final int kind;

    public ResultCallback(BasePresenter owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable e, final String errorMessage) {
        switch (this.kind) {
            case 0: {
                // The stack trace is printed before the view check, so the failure is logged even
                // when the screen is gone.
                e.printStackTrace();
                LotteryDetailPresenter lotteryDetailPresenter = ((LotteryDetailPresenter) this.owner);
                // With no view, this returns before requestChangeLine, so no line change happens.
                if (lotteryDetailPresenter.mView == null) {
                    return;
                }

                LotteryDetailView lotteryDetailView = (LotteryDetailView) lotteryDetailPresenter.mView;
                lotteryDetailView.getClass();
                this.requestChangeLine(e);
                return;
            }
            default: {
                // Every kind other than 0 lands here, so the owner must be a RunLotteryPresenter.
                RunLotteryPresenter runLotteryPresenter = ((RunLotteryPresenter) this.owner);
                if (runLotteryPresenter.mView == null) {
                    return;
                }

                RunLotteryView runLotteryView = (RunLotteryView) runLotteryPresenter.mView;
                ((RunLotteryFragment) runLotteryView).httpError(errorMessage);
                this.requestChangeLine(e);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object value) {
        switch (this.kind) {
            case 0: {
                BaseEventData baseEventData = (BaseEventData) value;
                LotteryDetailPresenter lotteryDetailPresenter = ((LotteryDetailPresenter) this.owner);
                if (lotteryDetailPresenter.mView == null) {
                    return;
                }

                LotteryDetailView lotteryDetailView = (LotteryDetailView) lotteryDetailPresenter.mView;
                ((LotteryDetailListActivity) lotteryDetailView).handleDetailResult(baseEventData);
                return;
            }
            default: {
                // The payload must be an OffloadSupportResult; RunLotteryPresenter's
                // getLotteryListRecord call supplies it.
                OffloadSupportResult offloadSupportResult = (OffloadSupportResult) value;
                RunLotteryPresenter runLotteryPresenter = ((RunLotteryPresenter) this.owner);
                if (runLotteryPresenter.mView == null) {
                    return;
                }

                RunLotteryView runLotteryView = (RunLotteryView) runLotteryPresenter.mView;
                ((RunLotteryFragment) runLotteryView).handleOpenResult(offloadSupportResult);
                return;
            }
        }
    }
}
