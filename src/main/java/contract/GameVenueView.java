package contract;

import app.ui.MvpView;
import model.GuardRefreshListener;
import model.NoticesResponse;
import model.RoutingListener;

/**
 * The game lobby's view: banners, notices and game types as VenuePresenter delivers them.
 */
public interface GameVenueView extends MvpView {
    void onBanners(GuardRefreshListener response);

    void onNotices(NoticesResponse response);

    void onGameTypes(RoutingListener response);

    void httpError(String msg);

    void onEmptyError();

    void onEmptyEvent();
}
