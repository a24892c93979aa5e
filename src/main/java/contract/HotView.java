package contract;

import app.ui.MvpView;

/**
 * The hot page as HotPresenter sees it; HotCallback hands each answer to HotFragment.
 */
public interface HotView extends MvpView {
}
