package contract;

import app.ui.MvpView;

import com.quanelin.myframe.bean.IssueRecord;

import entity.CommonResponse;
import entity.PagesConfigResponse;
import entity.RoomResponse;

import live.BaseLoadingDialog;
import live.ClassifyListResult;

import model.ApiResponse;
import model.DiscountResult;
import model.GiftResponse;
import model.RoutingListener;

/**
 * The live tab as LivePresenter sees it. Only httpError and onCategoriesLoaded are fed by the
 * category load; the other hooks are part of the contract that LiveFragment implements.
 */
public interface LiveView extends MvpView {
    void httpError(String message);

    void onCategoriesLoaded(ClassifyListResult categoryResponse);

    void onEmpty();

    void onMessage(String message);

    void onRefreshDone();

    void onLoadComplete();

    void onFailure(String backCode);

    void onItemRemoved(BaseLoadingDialog baseResponse);

    void onItemLoaded(BaseLoadingDialog challengeStatusResponse);

    void onLiveListLoaded(DiscountResult liveListBasicResponse);

    void onChannelLoaded(CommonResponse channelResponse);

    void onGiftLoaded(GiftResponse giftResponse);

    void onCommentLoaded(IssueRecord commentResponse);

    void onBannerLoaded(ApiResponse backResp);

    void onConfigLoaded(PagesConfigResponse pagesConfigResponse);

    void onTabsReady(RoutingListener tabConfigResponse);

    void onUserLoaded(CommonResponse userResponse);

    void onRoomLoaded(RoomResponse roomResponse);

    void onLoginRequired();
}
