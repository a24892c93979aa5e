package contract;

import app.ui.MvpView;

/**
 * The screen as its presenter sees it.
 */
public interface LiveSearchView extends MvpView {
}
