package guard;

import app.ui.MvpView;
import live.GuardRankResult;

/**
 * Room panels that GuardPresenter answers: the guard list and the chat input.
 */
public interface GuardView extends MvpView {
    default void httpError(String msg) {
    }

    default void onGuardListLoaded(GuardRankResult data) {
    }
}
