/*
 * Drives the hot tab of the home screen: a two-column grid of live rooms whose header view holds a
 * banner, a scrolling notice marquee and a horizontal lottery menu. initData asks HotPresenter for
 * lists, banners, recommendations and the first page of rooms. The public callbacks take the menu,
 * room, notice, banner and web URL responses and fill the header and adapter. pageIndex is shared
 * by loadMore, refreshData, finishLoadingMore and onLiveListLoaded to decide whether a page
 * replaces or extends the list. The refreshLayout saved by the two static load helpers is what the
 * finish methods stop, and EventBus delivery is live only between onStart and onStop.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.activity.welverio.game_choice.LotteryGameChoiceActivity;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;
import com.quanelin.myframe.ui.widget.ScrollingTextView;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.utils.MovingImage;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import adapter.LiveAdapter;
import adapter.MenuAdapter;
import adapter.NoticeAdapter;
import app.ui.BaseMvpFragment;
import app.ui.ClickAction;
import app.ui.PresenterInjector;
import contract.HotView;
import app.ui.betting.GridSpacingDecoration;
import app.dispatch.MultiTaskHandler;
import event.RefreshEvent;
import homelistener.HotRefreshListener;
import homelistener.NoticeScrollListener;
import app.listener.IndexClickListener;
import popup.PopupDialogBuilder;
import popup.ActionCallback;
import app.presenter.lottery.HotPresenter;
import app.util.AnimationUtils2;
import util.StateHelper;

import api.request.FilmSearchRequest;
import api.request.IdOnlyRequest;

import model.ApiResponse;
import model.BannerBean;
import model.BannerResponse;
import model.LotteryItem;
import model.MenuResponse;
import model.Notice;
import model.NoticeResponse;
import model.RoomItem;
import model.RoomListResponse;

import toast.LocalStore;
import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

public class HotFragment extends BaseMvpFragment<HotPresenter> implements HotView {
    public static final int ZERO_VALUE = 0;
    @BindView(R.id.ownRoot)
    ConstraintLayout ownRoot;
    @BindView(R.id.home_tuiguang)
    MovingImage homeTuiguang;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycler_lottery_live)
    RecyclerView recyclerLotteryLive;
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * A single request object is reused: onLotteryItemClick sets its id before each loadWithQuery,
     * and initData creates it.
     */
    private IdOnlyRequest idRequest;

    /**
     * Holds the cover image of each banner and is rebuilt on every banner response.
     */
    private ArrayList bannerImages;
    private ArrayList notices;
    private RecyclerView menuRecyclerView;
    private GridLayoutManager gridLayoutManager;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;
    private LiveAdapter liveAdapter;
    /**
     * 1-based page of rooms. Page 1 means the next room response replaces the list, and higher
     * pages append. loadMore increments it, refreshData resets it to 1 and finishLoadingMore steps
     * it back.
     */
    private int pageIndex = 1;
    /**
     * Becomes true once the notice popup has been shown, after which notice responses only refresh
     * the marquee; initData resets it.
     */
    private boolean noticeShown = false;
    /**
     * Stays null until the first pull-to-refresh or load-more. While it is null the finish methods
     * do nothing, so responses to initData's first requests have no indicator to stop.
     */
    RefreshLayout refreshLayout;
    /**
     * openRoomDetail drops any tap for which isFastClick(1500L) returns true.
     */
    private StateHelper clickFilter = new StateHelper();

    @OnClick
    public void onClick() {
        startActivity(new Intent(getActivity(), ExtensionMoneyActivity.class));
    }

    /**
     * Called on the main thread for any posted object. Only a RefreshEvent whose refresh flag is
     * true reloads the banners; everything else is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof RefreshEvent) {
            boolean b = ((RefreshEvent) event).refresh;
            if (b) {
                presenter.loadHotBanners();
            }

        }
    }


    @Override
    protected final void initViews() {
        BaseMvpFragment.initFragmentConfig();
        // Every later presenter call in this class depends on this assignment.
        PresenterInjector.setFragmentPresenter(this, new HotPresenter());
    }


    @Override
    public final void onResume() {
        // Banners are reloaded on each resume, in addition to the request in initData.
        presenter.loadHotBanners();
        super.onResume();
    }


    @Override
    public final void onStart() {
        // Matched by the unregister in onStop; EventBus rejects registering the same subscriber
        // twice, so the pair must stay balanced.
        EventBus.getDefault().register(this);
        super.onStart();

    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);//反注册EventBus
        super.onStop();

    }

    /**
     * Code 0 passes the data string as the "url" extra to WebViewActivity; any other code shows
     * the server message as a toast.
     */
    public final void onWebUrlLoaded(ApiResponse response) {
        finishRefreshAndLoad();
        if (response.getCode() == 0) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", response.getData());
            startActivity(intent);
        }else{
            ToastUtil.show(response.getMsg());
        }
    }


    @Override
    protected final void initData() {
        noticeShown = false;
        // One FilmSearchRequest p is built here and shared by both HotRefreshListener instances
        // below, so refresh and load-more change the page number of the same object; page size is
        // 20.
        FilmSearchRequest p = new FilmSearchRequest();
        idRequest = new IdOnlyRequest();
        p.setPageNum(pageIndex);
        p.setPageSize(20);


        // These requests go out before bannerImages, notices and liveAdapter are created below;
        // the callbacks expect those fields to be set by the time a response is handled.
        presenter.loadHotList();
        presenter.loadHotBanners();
        presenter.loadHotRecommend();
        presenter.loadByParam(p);

        bannerImages = new ArrayList<>();
        notices = new ArrayList<>();

        recyclerLotteryLive.setNestedScrollingEnabled(false);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        // One-row horizontal grid, later given to the lottery menu in onMenuLoaded.
        gridLayoutManager = new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false);
        smartRefresh.setOnMultiPurposeListener(new HotRefreshCallback(this));
        smartRefresh.setOnRefreshListener(new HotRefreshListener(this,p));
        smartRefresh.setOnLoadMoreListener(new HotRefreshListener(this,p));
        homeTuiguang.enableDrag(ownRoot);

        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.home_components_layout, null, false);
        // The adapter, its decorations and its header are created only once, so running initData
        // again on the same instance does not stack another set.
        if (liveAdapter == null) {
            GridLayoutManager mmnGridLayout = new GridLayoutManager(getActivity(), 2);
            recyclerLotteryLive.addItemDecoration(new GridSpacingDecoration(2, 7, true));
            recyclerLotteryLive.addItemDecoration(new OffsetItemDecoration(0));
            recyclerLotteryLive.setLayoutManager(mmnGridLayout);
            liveAdapter = new LiveAdapter(R.layout.item_lottery_live, 0, getActivity(), null);
            // This header holds the banner, marquee and menu RecyclerView that the callbacks look
            // up through getHeaderLayout().
            liveAdapter.addHeaderView(inflate);
            recyclerLotteryLive.setAdapter(liveAdapter);
        }


    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_home_hot;
    }


    /**
     * Ends both the refresh and the load-more indicator. finishRefreshing does the same, and
     * finishLoadingMore also steps a failed later page back.
     */
    public final void finishRefreshAndLoad() {
        if (refreshLayout != null) {
            ((SmartRefreshLayout) refreshLayout).finishRefresh();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        }
    }

    /**
     * Makes sure the two decorations are added to the menu list only on the first successful
     * response, so spacing does not pile up when the menu reloads.
     */
    private boolean menuAdded = false;

    /**
     * On code 0 it finds the menu list inside the header the first time, then on every success
     * rebinds the shared horizontal layout manager and a new MenuAdapter whose clicks go to a
     * MultiTaskHandler tagged 24. Other codes only stop the indicators.
     */
    public final void onMenuLoaded(MenuResponse response) {
        finishRefreshAndLoad();
        if (response.getCode() == 0) {
            List<LotteryItem> menuList = response.getData();

            if (!menuAdded) {
                menuRecyclerView = liveAdapter.getHeaderLayout().findViewById(R.id.recycler_lottery_menu);
                menuRecyclerView.addItemDecoration(new GridSpacingDecoration(1, AnimationUtils2.dpToPx(3f), true));
                menuRecyclerView.addItemDecoration(new OffsetItemDecoration(1));
                menuAdded = true;
            }

            menuRecyclerView.setNestedScrollingEnabled(false);
            menuRecyclerView.setLayoutManager(gridLayoutManager);
            MenuAdapter mmnMenuAdapter = new MenuAdapter(getActivity(), menuList);
            menuRecyclerView.setAdapter(mmnMenuAdapter);
            mmnMenuAdapter.setOnItemClickListener(new MultiTaskHandler(24,this,menuList));


    }
    }

    /**
     * Page 1 replaces the adapter's rows; later pages append only rooms whose id is not already
     * shown. Example: shown ids 3 and 5 with a new page of 5 and 7 appends only 7.
     */
    public final void onLiveListLoaded(RoomListResponse responseBean) {
        finishRefreshAndLoad();
        List<RoomItem> data = responseBean.getData().getData();


        if (pageIndex == 1) {
            liveAdapter.setNewData(data);
        } else {
            Log.d("duplicate-remove", "start");
            ArrayList<RoomItem> cleanNewData = new ArrayList<>();
            // Each new room is compared with every row already shown. hasDupe is set on a match,
            // but the inner loop keeps scanning and logging.
            for (RoomItem newRoomItem: data) {
                boolean hasDupe = false;
                for (RoomItem existingRoomItem: (List<RoomItem>) liveAdapter.getData()){
                    if(newRoomItem.getId() == existingRoomItem.getId()){
                        Log.d("duplicate-remove", "ID:"+ existingRoomItem.getId() );
                        Log.d("duplicate-remove", "Title:"+ existingRoomItem.getTitle() );
                        Log.d("duplicate-remove", "Image:"+ existingRoomItem.getLiveImage() );
                        Log.d("duplicate-remove", "duplicate removed" );
                        hasDupe = true;
                    }

                }
                if (!hasDupe){
                    cleanNewData.add(newRoomItem);
                }
            }
            data.clear();
            data.addAll(cleanNewData);

            Log.d("duplicate-remove", "end");

            liveAdapter.addData(data);
        }
        // Each response installs a new MultiTaskHandler tagged 25 that holds that response.
        liveAdapter.setOnItemClickListener(new MultiTaskHandler(25,this,responseBean));
    }


    /**
     * On code 0 it keeps only type-0 notices and joins their titles, each followed by two spaces,
     * into the marquee. Example: type-0 titles A and B give "A  B  ". The full response is also
     * passed to setUserInfo, and other codes show a toast.
     */
    public final void onNoticesLoaded(NoticeResponse noticeResponse) {

        if (noticeResponse.getCode() == 0) {
            notices.clear();
            StringBuilder strMarquee = new StringBuilder();
            List<Notice> extractedNotices = noticeResponse.getData();
            MyApplication.instance.setUserInfo(noticeResponse);
            for (int i = 0; i < extractedNotices.size(); i++) {
                if (0 == extractedNotices.get(i).getType()) {
                    notices.add(extractedNotices.get(i));
                    strMarquee.append(extractedNotices.get(i).getTitle() + "  ");
                }
            }
            ScrollingTextView marqueeTv = liveAdapter.getHeaderLayout().findViewById(R.id.marqueeView);
            marqueeTv.setText(strMarquee);
            marqueeTv.setOnClickListener(new ClickAction(this, 7));
            // After the popup has been shown once, later responses update only the marquee and
            // never reopen it.
            if (noticeShown) {
                return;
            }
            // The popup opens only when at least one type-0 notice exists.
            if (notices.size() != 0) {
                showNoticePopup(notices);
            }
        } else {
            ToastUtil.show(noticeResponse.getMsg());
        }
    }

    /**
     * Logs the raw data and empties bannerImages on every response. On code 0 the list is refilled
     * from each banner's cover image, and the Banner is reconfigured only if that list is
     * non-empty, so an empty result leaves the previous banner adapter in place.
     */
    public final void onBannersLoaded(BannerResponse bannController) {

        Log.d("mars-dev","Banner Bean:"+bannController.getData());
        bannerImages.clear();
        if (bannController.getCode() == 0) {
            bannerImages.clear();
            List<BannerBean> responseBanners = bannController.getData();
            for (int i = 0; i < responseBanners.size(); i++) {
                bannerImages.add(responseBanners.get(i).getCover_img());
            }
            //Get Banner
            if (bannerImages.size() != 0) {

                Banner banner = liveAdapter.getHeaderLayout().findViewById(R.id.banner);
                // The fragment is added as a lifecycle observer of the banner, and a circle
                // indicator is set.
                banner.setAdapter(new HotBannerAdapter(this,bannerImages)).addBannerLifecycleObserver(this)//添加生命周期观察者
                        .setIndicator(new CircleIndicator(getActivity()));
            }
        } else {
            ToastUtil.show(bannController.getMsg());
        }
    }

    /**
     * Only logs the message; it neither shows a toast nor stops the refresh indicators.
     */
    public final void httpError(String msg) {
        Log.d("mars-dev","Banner Error:"+msg);
    }

    public final void finishLoadingMore() {
        // Undoes the increment from loadMore so that the next load-more asks for the same page
        // again, and never goes below 1. Example: a failed page-3 load sets pageIndex back to 2,
        // so the next loadMore requests page 3 again.
        if (pageIndex > 1) {
            pageIndex--;
        }
        if (refreshLayout != null) {
            ((SmartRefreshLayout) refreshLayout).finishRefresh();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        }
    }

    public final void finishRefreshing() {
        if (refreshLayout != null) {
            ((SmartRefreshLayout) refreshLayout).finishRefresh();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        }
    }


    private void showNoticePopup(ArrayList<Notice> notices) {
        // The popup is shown only when the stored isLogin flag is true; if it is false,
        // noticeShown stays false and a later notice response can try again.
        boolean isLogin = LocalStore.getInstance("BASE_URL_KEY").getBoolean("isLogin", false);



        if (isLogin) {
            View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_homenotice_list, null);
            PopupDialogBuilder builder = new PopupDialogBuilder(getActivity());
            builder.setView(dialogView);
            builder.create();
            builder.setCancelable(true);
            builder.setDimAmount(0.4f);
            ActionCallback popupDialog = builder.build();
            popupDialog.show(layout, Gravity.CENTER);
            RecyclerView recyclerView = dialogView.findViewById(R.id.recycler);
            TextView contentTv = dialogView.findViewById(R.id.content);
            ImageView closeIv = dialogView.findViewById(R.id.notice_close);
            recyclerView.setLayoutManager(new XLinearLayoutManager(LinearLayoutManager.VERTICAL));
            NoticeAdapter noticeAdapter = new NoticeAdapter(getActivity(), notices);
            recyclerView.setAdapter(noticeAdapter);
            // The first notice is preselected and its content shown, so the list must not be
            // empty; both callers check its size first.
            noticeAdapter.setCurrentIndex(0);
            contentTv.setText(notices.get(0).getContent());
            noticeAdapter.setOnItemClickListener(new NoticeScrollListener(contentTv, notices, noticeAdapter, 0));
            closeIv.setOnClickListener(new IndexClickListener(popupDialog, 2));
            // Set only after the popup has been shown, which keeps later responses to the marquee
            // only.
            noticeShown = true;
        }
    }

    /**
     * The last menu entry always switches MainActivity to its game tab, whatever its platform;
     * with 8 entries, position 7 does this. Platform 4 entries open an activity: kind "2001" opens
     * baccarat, and otherwise isNetworkError on the numeric kind id chooses the game-choice screen
     * or the original lottery screen. Other platforms send the entry's id through the shared
     * idRequest.
     */
    public static void onLotteryItemClick(HotFragment fragment, List<LotteryItem> menuList, int position) {
            if (menuList.size() - 1==position){
                ((MainActivity) fragment.getActivity()).showGameTab();
            }
            else if(menuList.get(position).getPlatform_id()==4) {
                Intent intent;
                //是百家乐
                if(menuList.get(position).getKind_id().equals("2001")){
                    intent = new Intent(fragment.getActivity(), GameBaccaratActivity.class);
                }
                else{
                    // The kind id string is parsed as an integer here and below, so a non-numeric
                    // value throws NumberFormatException.
                    if(MyApplication.isNetworkError(Integer.valueOf(menuList.get(position).getKind_id())))
                    {
                        intent = new Intent(fragment.getActivity(), LotteryGameChoiceActivity.class);
                        intent.putExtra("LOTTERY_ID", Integer.valueOf(menuList.get(position).getKind_id()));
                        intent.putExtra("LOTTERY_NAME", menuList.get(position).getName());
                    }
                    else {
                        intent = new Intent(fragment.getActivity(), OriginalLotteryActivity.class);
                        intent.putExtra("kind_id", Integer.parseInt(menuList.get(position).getKind_id()));
                        intent.putExtra("name", menuList.get(position).getName());
                    }                }
                fragment.startActivity(intent);
            }
            else {
                fragment.idRequest.setId(menuList.get(position).getId());
                fragment.presenter.loadWithQuery(fragment.idRequest);
            }
    }

    /**
     * Saves the layout so the finish methods can stop its indicator, then pre-increments pageIndex
     * and requests that page; from page 1 it asks for page 2.
     */
    public static void loadMore(HotFragment fragment, FilmSearchRequest p, RefreshLayout refreshLayout) {
        fragment.refreshLayout = refreshLayout;
        p.setPageNum(++fragment.pageIndex);
        fragment.presenter.loadByParam(p);
    }

    /**
     * Reloads the list, banners and recommendations, then requests page 1, so onLiveListLoaded
     * replaces the rows instead of appending.
     */
    public static void refreshData(HotFragment fragment, FilmSearchRequest p, SmartRefreshLayout smartRefreshLayout) {
        fragment.refreshLayout = smartRefreshLayout;

        fragment.presenter.loadHotList();
        fragment.presenter.loadHotBanners();
        fragment.presenter.loadHotRecommend();
        fragment.pageIndex = 1;
        p.setPageNum(fragment.pageIndex);
        fragment.presenter.loadByParam(p);
    }

    /**
     * Reopens the popup with the last collected notices regardless of noticeShown.
     */
    public static void showNoticesIfAny(HotFragment fragment) {
        if (fragment.notices.size() != 0){
            fragment.showNoticePopup(fragment.notices);
        }
    }

    /**
     * Taps rejected by isFastClick(1500L) are ignored. position indexes liveAdapter.getData()
     * directly. The response, the tapped row and the whole row list are passed as extras along
     * with cate -1, and rows are cast to Serializable, so a row of another type throws
     * ClassCastException.
     */
    public static void openRoomDetail(HotFragment fragment, RoomListResponse data, int position) {
        if (!fragment.clickFilter.isFastClick(1500L)){
            Intent intent = new Intent(fragment.getActivity(), RoomMainActivity.class);
            intent.putExtra("pos", position);
            intent.putExtra("videoListBean", data);
            intent.putExtra("cate", -1);
            intent.putExtra("record", (Serializable) fragment.liveAdapter.getData().get(position));
            intent.putExtra("records", (Serializable) fragment.liveAdapter.getData());
            fragment.getActivity().startActivity(intent);
        }
    }
}
