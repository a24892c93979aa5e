/*
 * Delivers the results of the hot-page requests made by HotPresenter to its view. A single class
 * serves every request, and the kind given by the presenter picks the branch: 0 banners, 1
 * notices, 2 hot data, 3 video list, 4 joinGame, with any other value handled by the default
 * branch. onSuccess casts the payload to the type for that kind and passes it to the matching
 * HotFragment method. onFailure reports the error or ends the matching refresh state, then asks
 * BaseCallback to change line. Every branch first checks presenter.mView, so a result that arrives
 * after the view is detached is dropped.
 */
package app.presenter.lottery;

import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.quanelin.myframe.ui.fragment.home.HotFragment;

import contract.HotView;

import model.ApiResponse;
import model.ApiResponse2;
import model.GuardRefreshListener;
import model.MenuResponse;
import model.NoticeResponse;
import model.RoomListResponse;

import toast.LocalStore;
import toast.ToastUtil;

import app.common.ui.AppHelper;

import network.BaseCallback;

final class HotCallback extends BaseCallback {
    final HotPresenter presenter;
    /**
     * Chooses the branch in onSuccess, onFailure and onUnknownHost. It must match the endpoint,
     * because the payload is cast to the type expected for that kind.
     */
    public final int kind;

    public HotCallback(HotPresenter presenter, int kind) {
        super();
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(final Throwable e, final String errorMessage) {
        // When mView is null, break leaves the switch without reaching requestChangeLine, so a
        // failure only triggers a line change while a view is attached.
        switch (this.kind) {
            case 0: {
                HotPresenter presenter = this.presenter;
                if (presenter.mView == null) {
                    break;
                }

                HotView view = (HotView) presenter.mView;
                ((HotFragment) view).httpError(errorMessage);
                this.requestChangeLine(e);
                return;
            }
            // A notice failure ends the pull-to-refresh state without showing an error.
            case 1: {
                HotPresenter presenter = this.presenter;
                if (presenter.mView == null) {
                    break;
                }

                HotView view = (HotView) presenter.mView;
                ((HotFragment) view).finishRefreshing();
                this.requestChangeLine(e);
                return;
            }
            // A hot-data failure ends both the refresh state and the load-more state.
            case 2: {
                HotPresenter presenter = this.presenter;
                if (presenter.mView == null) {
                    break;
                }

                HotView view = (HotView) presenter.mView;
                ((HotFragment) view).finishRefreshAndLoad();
                this.requestChangeLine(e);
                return;
            }
            // A video-list failure ends only the load-more state.
            case 3: {
                HotPresenter presenter = this.presenter;
                if (presenter.mView == null) {
                    break;
                }

                HotView view = (HotView) presenter.mView;
                ((HotFragment) view).finishLoadingMore();
                this.requestChangeLine(e);
                return;
            }
            case 4: {
                HotPresenter presenter = this.presenter;
                if (presenter.mView == null) {
                    break;
                }

                HotView view = (HotView) presenter.mView;
                ((HotFragment) view).httpError(errorMessage);
                this.requestChangeLine(e);
                return;
            }
            default: {
                HotPresenter presenter = this.presenter;
                if (presenter.mView == null) {
                    break;
                }

                HotView view = (HotView) presenter.mView;
                ((HotFragment) view).httpError(errorMessage);
                this.requestChangeLine(e);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object data) {
        // If the kind does not match the endpoint, the cast in that branch throws
        // ClassCastException before the view check runs.
        switch (this.kind) {
            case 0: {
                GuardRefreshListener guardRefreshListener = (GuardRefreshListener) data;
                HotPresenter presenter = this.presenter;
                if (presenter.mView == null) {
                    return;
                }

                HotView view = (HotView) presenter.mView;
                ((HotFragment) view).onBannersLoaded(guardRefreshListener);
                return;
            }
            case 1: {
                NoticeResponse noticeResponse = (NoticeResponse) data;
                HotPresenter presenter = this.presenter;
                if (presenter.mView == null) {
                    return;
                }

                HotView view = (HotView) presenter.mView;
                ((HotFragment) view).onNoticesLoaded(noticeResponse);
                return;
            }
            case 2: {
                MenuResponse menuResponse = (MenuResponse) data;
                HotPresenter presenter = this.presenter;
                if (presenter.mView == null) {
                    return;
                }

                HotView view = (HotView) presenter.mView;
                ((HotFragment) view).onMenuLoaded(menuResponse);
                return;
            }
            case 3: {
                RoomListResponse roomListResponse = (RoomListResponse) data;
                HotPresenter presenter = this.presenter;
                if (presenter.mView == null) {
                    return;
                }

                HotView view = (HotView) presenter.mView;
                ((HotFragment) view).onLiveListLoaded(roomListResponse);
                return;
            }
            case 4: {
                ApiResponse apiResponse = (ApiResponse) data;
                HotPresenter presenter = this.presenter;
                if (presenter.mView == null) {
                    return;
                }

                HotView view = (HotView) presenter.mView;
                ((HotFragment) view).onWebUrlLoaded(apiResponse);
                return;
            }
            default: {
                // Balance-style reply. A code of 0 stores the formatted total_account under
                // "userMoney" in LocalStore, and getData() must then be non-null. Any other code
                // shows getMsg() as a toast. Neither path calls the view.
                ApiResponse2 apiResponse2 = (ApiResponse2) data;
                HotPresenter presenter = this.presenter;
                if (presenter.mView == null) {
                    return;
                }

                HotView view = (HotView) presenter.mView;
                ((HotFragment) view).getClass();
                if (apiResponse2.getCode() == 0) {
                    LocalStore.getInstance().put("userMoney", AppHelper.formatPrice(apiResponse2.getData().getTotal_account()));
                    return;
                }

                ToastUtil.show(apiResponse2.getMsg());
                return;
            }
        }
    }

    @Override
    public final void onUnknownHost() {
        // Only kind 3, the video list, handles an unknown host itself, by switching line with a
        // listener that ignores the outcome. Every other kind uses the BaseCallback behaviour.
        if (this.kind != 3) {
            super.onUnknownHost();
        } else {
            MainAPP.switchLine(new NoopSwitchLineListener());
        }
    }
}
