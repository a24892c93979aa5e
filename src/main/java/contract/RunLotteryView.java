package contract;

import app.ui.MvpView;

/**
 * The latest-draws page as RunLotteryPresenter sees it.
 */
public interface RunLotteryView extends MvpView {
}
