/*
 * Sends getGameDataList through RequestPresenter.send with kind 0 and casts each answer to
 * GameDataListResult. A failure reaches the inherited onError, which does nothing, and is then
 * handed to requestChangeLine.
 */
package presenter;

import api.request.GamePageRequest;

import com.quanelin.myframe.ui.activity.mine.BettingRecordActivity;

import model.GameDataListResult;

/**
 * Loads the member's bets for BettingRecordActivity.showBets.
 */
public final class MyBetsPresenter extends RequestPresenter {

    public void loadBets(GamePageRequest request) {
        if (api() != null) {
            send(api().getGameDataList(request), 0);
        }
    }

    @Override
    protected void onAnswer(int kind, Object data) {
        ((BettingRecordActivity) mView).showBets((GameDataListResult) data);
    }
}
