package presenters;

import api.request.LotteryRecordRequest;

import app.bean.response.DataListBean;

import contract.RulesView;

import presenter.SixMarkPresenter;

/**
 * The rules of one six-mark lottery.
 */
public final class RulesPresenter extends SixMarkPresenter {
    public void requestRules(LotteryRecordRequest request) {
        if (api() != null) {
            send(api().getRules(request), 0);
        }
    }

    @Override
    protected void onResult(int kind, Object data) {
        ((RulesView) mView).showRules((DataListBean) data);
    }

    /**
     * The rules screen has no failure callback; its cancelable loading dialog stays up.
     */
    @Override
    protected void onFail(int kind, String message) {
    }
}
