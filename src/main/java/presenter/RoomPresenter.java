/*
 * Turns each action of the live room screen into one ApiService call, composes it with the shared
 * schedulers, binds it to the view and subscribes a RoomCallback. The callback's case number
 * decides which view method gets the reply. Every public method checks for a Retrofit instance
 * first, because api() does not. The only state kept is the page counter used by loadMoreRooms.
 */
package presenter;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.bean.parme.HostCardParam;

import io.reactivex.Observable;

import call.RequestBuilder;

import api.ApiService;
import api.request.FilmSearchRequest;
import api.request.IdOnlyRequest;
import api.request.RoomRequest;
import api.request.ToUserRequest;
import request.ComplaintRequest;

import network.ApiClient;
import network.RxTransformers;

import mvp.BaseView;

import helper.ListHelper;

/**
 * Requests of the live room screen; each result goes to RoomCallback with its own case.
 */
public final class RoomPresenter extends BasePresenter {

    /**
     * Schedulers are composed before binding, and mView is cast straight to BaseView, so the
     * attached view must implement it.
     */
    private void execute(Observable observable, int caseId) {
        observable = observable.compose(RxTransformers.applySchedulers());
        RequestBuilder rb = ListHelper.bindView((BaseView) mView, observable);
        rb.execute(new RoomCallback(this, caseId));
    }

    /**
     * Calls getRetrofit() without a null check and relies on the caller's test just before, as
     * every public method does.
     */
    private ApiService api() {
        return ApiClient.getRetrofit().create(ApiService.class);
    }

    public final void loadRoomInfo(RoomRequest request) {
        if (ApiClient.getRetrofit() != null) execute(api().getSimpleVideo(request), 0);
    }

    /** Enters the room of the given id. */
    public final void leaveRoom(RoomRequest request) {
        if (ApiClient.getRetrofit() != null) execute(api().getUserVideoAsync(request), 1);
    }

    /**
     * The last page requested by loadMoreRooms. It starts at 0 and only grows; search does not
     * touch it.
     */
    private int mRoomPage;

    /** The next page of rooms each time. */
    public final void loadMoreRooms() {
        FilmSearchRequest request = new FilmSearchRequest();
        // Pre-increment, so the first call asks for page 1 and the next for page 2, each with 10
        // rooms.
        request.setPageNum(++mRoomPage);
        request.setPageSize(10);
        // Goes through search, so without Retrofit the counter still advances even though nothing
        // is sent.
        search(request);
    }

    /** A page of rooms, appended to the rooms the viewer can scroll through. */
    public final void search(FilmSearchRequest request) {
        if (ApiClient.getRetrofit() != null) execute(api().getVideoList(request), 2);
    }

    public final void loadCategories() {
        if (ApiClient.getRetrofit() != null) execute(api().getClassifyList(), 3);
    }

    public final void queryFollow(ToUserRequest request) {
        if (ApiClient.getRetrofit() != null) execute(api().getHostInfo(request), 4);
    }

    public final void submitGuard(ToUserRequest request) {
        if (ApiClient.getRetrofit() != null) execute(api().followHost(request), 5);
    }

    public final void requestHostCard(HostCardParam param) {
        if (ApiClient.getRetrofit() != null) execute(api().getHostCarte(param), 6);
    }

    public final void submitComplaint(ComplaintRequest request) {
        if (ApiClient.getRetrofit() != null) execute(api().insertComplaint(request), 7);
    }

    public final void loadPlugins() {
        if (ApiClient.getRetrofit() != null) execute(api().getLotteryLiveList(), 8);
    }

    /** The game platform of a lottery. */
    public final void submit(IdOnlyRequest request) {
        if (ApiClient.getRetrofit() != null) execute(api().getGamePlatform(request), 9);
    }

    public final void checkPlatform(IdOnlyRequest request) {
        if (ApiClient.getRetrofit() != null) execute(api().joinGame(request), 10);
    }

    public final void payLiveFee(RoomRequest request) {
        if (ApiClient.getRetrofit() != null) execute(api().deductLivePay(request), 11);
    }

    /** The member's balance. */
    public final void refreshTabs() {
        // Case 12 has no branch of its own in RoomCallback and reaches onBalanceLoaded by default.
        if (ApiClient.getRetrofit() != null) execute(api().getMemberDetail(), 12);
    }
}
