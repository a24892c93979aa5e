package app.presenter;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.welverio.WelveRioLotteryBetFragment;

import app.model.ChartData;
import app.model.LotteryType;

/**
 * Bet grid of a lottery kind. No request serves the grid, so the page shows an empty one.
 */
public final class BankBindRequest extends BasePresenter {
    public void loadBetData(LotteryType type) {
        if (mView != null) {
            ((WelveRioLotteryBetFragment) mView).showBetChoices(new ChartData());
        }
    }
}
