/*
 * Receives the category request's result for LivePresenter and forwards it to the presenter's
 * view. The view is cast to LiveView and the value to ClassifyListResult.
 */
package live;

import contract.LiveView;

import network.BaseCallback;

/**
 * Hands the category reply of LivePresenter to its view; a detached view gets nothing.
 */
final class LiveCallback extends BaseCallback {
    final LivePresenter presenter;

    LiveCallback(LivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object value) {
        if (presenter.mView == null) {
            return;
        }
        ((LiveView) presenter.mView).onCategoriesLoaded((ClassifyListResult) value);
    }

    @Override
    public final void onFailure(Throwable e, String message) {
        // Checking the view first drops a late reply once mView has been cleared; in that case the
        // requestChangeLine call is skipped as well.
        if (presenter.mView == null) {
            return;
        }
        ((LiveView) presenter.mView).httpError(message);
        this.requestChangeLine(e);
    }
}
