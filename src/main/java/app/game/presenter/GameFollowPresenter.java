/*
 * Sends the game list and game URL requests for a GameFollowFragment through one path. Each builds
 * an ApiService call, and send applies the schedulers and runs the call through ListHelper with a
 * GameCallback tagged by request type. The callback then routes the result to the presenter's
 * current view.
 */
package app.game.presenter;

import io.reactivex.Observable;

import api.ApiService;

import call.RequestBuilder;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.game.GameFollowFragment;

import helper.ListHelper;

import model.ApiResponse;
import model.GameListResult;

import mvp.BaseView;

import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

import api.request.IdOnlyRequest;

/**
 * Loads the games of one game type, and the URL of a game to open.
 */
public final class GameFollowPresenter extends BasePresenter {
    /**
     * This tag is stored in GameCallback and decides which fragment method gets the result and
     * which cast applies to it.
     */
    static final int GAME_LIST = 0;
    static final int GAME_URL = 1;

    public void requestGameList(IdOnlyRequest request) {
        // With no Retrofit instance the request is dropped, and nothing reaches the view.
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        send(ApiClient.getRetrofit().create(ApiService.class).getTypeGames(request), GAME_LIST);
    }

    public void requestGameUrl(IdOnlyRequest request) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        send(ApiClient.getRetrofit().create(ApiService.class).joinGame(request), GAME_URL);
    }

    private void send(Observable observable, int type) {
        RequestBuilder requestController = ListHelper.request((BaseView) mView, observable.compose(RxTransformers.applySchedulers()));
        requestController.execute(new GameCallback(this, type));
    }

    static final class GameCallback extends BaseCallback {
        final GameFollowPresenter presenter;
        final int type;

        GameCallback(GameFollowPresenter presenter, int type) {
            this.presenter = presenter;
            this.type = type;
        }

        @Override
        public void onSuccess(Object data) {
            GameFollowFragment view = (GameFollowFragment) presenter.mView;
            if (view == null) {
                return;
            }
            // Any tag other than GAME_LIST is handled as a URL result.
            if (type == GAME_LIST) {
                view.onGameListLoaded((GameListResult) data);
            } else {
                view.onGameUrlResult((ApiResponse) data);
            }
        }

        @Override
        public void onFailure(Throwable e, String errorMessage) {
            // mView is read when the response arrives, so a detached view makes both success and
            // failure do nothing.
            if (presenter.mView != null) {
                ((GameFollowFragment) presenter.mView).dismissLoadingDialog();
                requestChangeLine(e);
            }
        }
    }
}
