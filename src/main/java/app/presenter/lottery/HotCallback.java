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

/**
 * Callback for HotPresenter requests. Kinds: 0 banners, 1 notices, 2 menu, 3 live list, 4 web URL.
 * Any other value expects an ApiResponse2 carrying a balance. Each kind fixes the type cast in
 * onSuccess.
 */
final class HotCallback extends BaseCallback {
    final HotPresenter presenter;
    public final int kind;

    public HotCallback(HotPresenter presenter, int kind) {
        super();
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(final Throwable arg1, final String arg2) {
        switch (this.kind) {
            case 0: {
                // Every failure branch uses break when the view is null. That skips
                // requestChangeLine, so a detached view never causes a line switch.
                HotPresenter hotPresenter3 = this.presenter;
                if (hotPresenter3.mView == null) {
                    break;
                }

                HotView hotView3 = (HotView) hotPresenter3.mView;
                ((HotFragment) hotView3).httpError(arg2);
                this.requestChangeLine(arg1);
                return;
            }
            case 1: {
                HotPresenter hotPresenter4 = this.presenter;
                if (hotPresenter4.mView == null) {
                    break;
                }

                HotView hotView4 = (HotView) hotPresenter4.mView;
                ((HotFragment) hotView4).finishRefreshing();
                this.requestChangeLine(arg1);
                return;
            }
            case 2: {
                HotPresenter hotPresenter2 = this.presenter;
                if (hotPresenter2.mView == null) {
                    break;
                }

                HotView hotView2 = (HotView) hotPresenter2.mView;
                ((HotFragment) hotView2).finishRefreshAndLoad();
                this.requestChangeLine(arg1);
                return;
            }
            case 3: {
                HotPresenter hotPresenter0 = this.presenter;
                if (hotPresenter0.mView == null) {
                    break;
                }

                HotView hotView = (HotView) hotPresenter0.mView;
                ((HotFragment) hotView).finishLoadingMore();
                this.requestChangeLine(arg1);
                return;
            }
            case 4: {
                HotPresenter hotPresenter1 = this.presenter;
                if (hotPresenter1.mView == null) {
                    break;
                }

                HotView hotView1 = (HotView) hotPresenter1.mView;
                ((HotFragment) hotView1).httpError(arg2);
                this.requestChangeLine(arg1);
                return;
            }
            default: {
                HotPresenter hotPresenter5 = this.presenter;
                if (hotPresenter5.mView == null) {
                    break;
                }

                HotView hotView5 = (HotView) hotPresenter5.mView;
                ((HotFragment) hotView5).httpError(arg2);
                this.requestChangeLine(arg1);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object value2) {
        switch (this.kind) {
            case 0: {
                // The cast assumes getBanners emits GuardRefreshListener. A wrong type throws
                // before the view check.
                GuardRefreshListener guardRefreshListener = (GuardRefreshListener) value2;
                HotPresenter hotPresenter0 = this.presenter;
                if (hotPresenter0.mView == null) {
                    return;
                }

                HotView hotView = (HotView) hotPresenter0.mView;
                ((HotFragment) hotView).onBannersLoaded(guardRefreshListener);
                return;
            }
            case 1: {
                NoticeResponse noticeResponse = (NoticeResponse) value2;
                HotPresenter hotPresenter1 = this.presenter;
                if (hotPresenter1.mView == null) {
                    return;
                }

                HotView hotView1 = (HotView) hotPresenter1.mView;
                ((HotFragment) hotView1).onNoticesLoaded(noticeResponse);
                return;
            }
            case 2: {
                MenuResponse menuResponse = (MenuResponse) value2;
                HotPresenter hotPresenter2 = this.presenter;
                if (hotPresenter2.mView == null) {
                    return;
                }

                HotView hotView2 = (HotView) hotPresenter2.mView;
                ((HotFragment) hotView2).onMenuLoaded(menuResponse);
                return;
            }
            case 3: {
                RoomListResponse roomListResponse = (RoomListResponse) value2;
                HotPresenter hotPresenter3 = this.presenter;
                if (hotPresenter3.mView == null) {
                    return;
                }

                HotView hotView3 = (HotView) hotPresenter3.mView;
                ((HotFragment) hotView3).onLiveListLoaded(roomListResponse);
                return;
            }
            case 4: {
                ApiResponse apiResponse = (ApiResponse) value2;
                HotPresenter hotPresenter4 = this.presenter;
                if (hotPresenter4.mView == null) {
                    return;
                }

                HotView hotView4 = (HotView) hotPresenter4.mView;
                ((HotFragment) hotView4).onWebUrlLoaded(apiResponse);
                return;
            }
            default: {
                // If the success branch is reached with a null view, nothing is stored and no
                // toast is shown.
                ApiResponse2 apiResponse2 = (ApiResponse2) value2;
                HotPresenter hotPresenter5 = this.presenter;
                if (hotPresenter5.mView == null) {
                    return;
                }

                HotView hotView5 = (HotView) hotPresenter5.mView;
                ((HotFragment) hotView5).getClass();
                // Code 0 means success. In that case getData() must be non-null, and the formatted
                // total_account replaces "userMoney" in LocalStore. Any other code only shows the
                // server message.
                if (apiResponse2.getCode() == 0) {
                    LocalStore.getInstance().put("userMoney", AppHelper.formatPrice(apiResponse2.getData().getTotal_account()));
                    return;
                }

                ToastUtil.show(apiResponse2.getMsg());
                return;
            }
        }
    }

    /**
     * Only the live list request (kind 3) switches line directly, with a listener that ignores the
     * result. Every other kind keeps the BaseCallback behaviour.
     */
    @Override
    public final void onUnknownHost() {
        if (this.kind != 3) {
            super.onUnknownHost();
        } else {
            MainAPP.switchLine(new NoopSwitchLineListener());
        }
    }
}
