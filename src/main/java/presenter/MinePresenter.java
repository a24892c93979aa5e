/*
 * Each load method checks for a Retrofit client, builds one request and passes it to send with a
 * type constant. send applies the schedulers, passes the view as owner if it is a BaseView, and
 * runs the request with a MineCallback. The callback reads the presenter's current mView, so
 * answers arriving after detach are dropped. It then switches on the type to choose the
 * PhotoLoadCallback method and the answer class. openRecord sends no request; it needs mView to be
 * a Fragment.
 */
package presenter;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

import api.ApiService;
import api.request.BoxPassRequest;

import app.callback.handle.PhotoLoadCallback;

import call.RequestBuilder;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.mine.PersonalReportActivity;

import helper.ListHelper;

import model.AccountInfo;
import model.ApiResponse2;
import model.BalanceInfo;
import model.DetailInfo;
import model.DiscountResult;

import mvp.BaseView;

import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

/**
 * Requests of the Mine tab: member detail, safe-box state, password and account, on-site
 * messages. Each result goes to the PhotoLoadCallback method of its type; failures to httpError.
 */
public final class MinePresenter extends BasePresenter {
    /**
     * These are type tags only; they select the callback branch and are never sent.
     */
    static final int USER_INFO = 0;
    static final int BOX_STATE = 1;
    static final int MESSAGES = 2;
    static final int SET_BOX_PASS = 3;
    static final int BOX_ACCOUNT = 4;

    public void loadUserInfo() {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        send(ApiClient.getRetrofit().create(ApiService.class).getMemberDetail(), USER_INFO);
    }

    /**
     * Same as loadUserInfo; the wallet view calls it by this name.
     */
    public void loadData() {
        // Delegates, so both names send getMemberDetail under USER_INFO.
        loadUserInfo();
    }

    public void loadBoxPassState() {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        send(ApiClient.getRetrofit().create(ApiService.class).getBoxOpenStatus(), BOX_STATE);
    }

    public void loadMessages() {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        send(ApiClient.getRetrofit().create(ApiService.class).getOnSiteMessages(), MESSAGES);
    }

    public void setBoxPass(BoxPassRequest request) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        send(ApiClient.getRetrofit().create(ApiService.class).setBoxPassword(request), SET_BOX_PASS);
    }

    public void verifyBoxPass(BoxPassRequest request) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        // The check is the getBoxAccount request itself; its answer is the AccountInfo that
        // reaches onVideoLoaded.
        send(ApiClient.getRetrofit().create(ApiService.class).getBoxAccount(request), BOX_ACCOUNT);
    }

    /**
     * Opens the personal report of the fragment this presenter serves.
     */
    public void openRecord() {
        // mView must be a Fragment, and the Intent uses that fragment's activity as its context.
        Fragment fragment = (Fragment) mView;
        fragment.startActivity(new Intent(fragment.getActivity(), PersonalReportActivity.class));
    }

    /**
     * A fragment's requests end with its lifecycle; the Mine tab's views are no lifecycle owners.
     */
    private void send(Observable observable, int type) {
        BaseView owner = mView instanceof BaseView ? (BaseView) mView : null;
        RequestBuilder requestController = ListHelper.request(owner, observable.compose(RxTransformers.applySchedulers()));
        requestController.execute(new MineCallback(this, type));
    }

    static final class MineCallback extends BaseCallback {
        final MinePresenter presenter;
        final int type;

        MineCallback(MinePresenter presenter, int type) {
            this.presenter = presenter;
            this.type = type;
        }

        @Override
        public void onSuccess(Object data) {
            PhotoLoadCallback view = (PhotoLoadCallback) presenter.mView;
            if (view == null) {
                return;
            }
            // Each type maps to one view method: USER_INFO to onPhotoLoaded with ApiResponse2,
            // BOX_STATE to onImageLoaded with BalanceInfo, MESSAGES to onDataReceived and
            // SET_BOX_PASS to onMediaLoaded. BOX_ACCOUNT, and any unknown type, falls to the
            // default: onVideoLoaded with AccountInfo.
            switch (type) {
                case USER_INFO:
                    view.onPhotoLoaded((ApiResponse2) data);
                    break;
                case BOX_STATE:
                    view.onImageLoaded((BalanceInfo) data);
                    break;
                case MESSAGES:
                    view.onDataReceived((DetailInfo) data);
                    break;
                case SET_BOX_PASS:
                    view.onMediaLoaded((DiscountResult) data);
                    break;
                default:
                    view.onVideoLoaded((AccountInfo) data);
                    break;
            }
        }

        @Override
        public void onFailure(Throwable e, String errorMessage) {
            if (presenter.mView != null) {
                ((PhotoLoadCallback) presenter.mView).httpError(errorMessage);
                // A line change is requested only while a view is attached, after httpError has
                // shown the message.
                requestChangeLine(e);
            }
        }
    }
}
