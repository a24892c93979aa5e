package contract;

import app.ui.MvpView;

/**
 * The draw history screen as LotteryDetailPresenter sees it.
 */
public interface LotteryDetailView extends MvpView {
}
