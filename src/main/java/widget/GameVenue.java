/*
 * A lobby view that combines a banner, a scrolling notice line, a vertical list of game-type tabs
 * and a horizontal pager with one page per type, all under pull-to-refresh. The constructor finds
 * the views, attaches a VenuePresenter and requests banners, notices and game types. Results come
 * back through onBanners, onNotices and onGameTypes, which rebuild the backing lists and adapters.
 * moveToTab keeps the tab list, its selection and the pager on the same index, with currentIndex
 * recording the last one applied. Refreshing reloads banners and game types only, and every result
 * or error path ends the refresh animation.
 */
package widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import app.room.ui.MsgQueueView;
import contract.GameVenueView;
import game.GameVenueListener;
import game.IndexClickListener;
import game.TabAdapter;
import marquee.MarqueeTask;
import notice.NoticeAdapter;
import game.TabPagerAdapter;
import popup.ActionCallback;
import popup.PopupDialogBuilder;
import toast.ToastUtil;
import venue.VenuePresenter;

import model.ChipSpacingDecoration;
import model.GameType;
import model.GuardRefreshListener;
import model.NoticeItem;
import model.NoticesResponse;
import model.RoutingListener;
import model.Timeline;

import xyyqyw.pnwynr.qwkesg.R;

public class GameVenue extends MsgQueueView implements GameVenueView {
    public static final int INITIAL_POSITION = 0;
    /**
     * Raw list taken from the game-type response; each element is cast to GameType when tabs are
     * built.
     */
    private List gameTypes;
    private Context context;
    private ArrayList bannerImages;
    /**
     * Holds only notices whose type is 0. showNoticePopup reads this list, so it is filled only
     * after a successful onNotices.
     */
    private ArrayList notices;
    private Banner banner;
    private TextView marqueeView;
    ArrayList tabItems;
    private RecyclerView recyclerView;
    /**
     * Starts at -1 so the first moveToTab(0) is not skipped by the equality check.
     */
    private int currentIndex = -1;
    private TabAdapter tabAdapter;
    private ViewPager2 viewPager;
    FragmentActivity fragmentActivity = null;
    private SmartRefreshLayout refreshLayout;
    /**
     * Eight icons matched to game types by position, so onGameTypes needs at most eight types; a
     * ninth would make get(8) throw IndexOutOfBoundsException.
     */
    private ArrayList iconResIds;

    private VenuePresenter presenter = null;

    public GameVenue(Context context, AttributeSet attrs) {
        super(context, attrs);
        bannerImages = new ArrayList();
        notices = new ArrayList();
        iconResIds = new ArrayList<>(Arrays.asList(
                R.mipmap.ic_game_rm,
                R.mipmap.ic_game_cp,
                R.mipmap.ic_game_by,
                R.mipmap.ic_game_qp,
                R.mipmap.ic_game_dz,
                R.mipmap.ic_game_ty,
                R.mipmap.ic_game_zr,
                R.mipmap.ic_game_dj
        ));
        tabItems = new ArrayList<>();

        this.context = context;
        refreshLayout = findViewById(R.id.gameSmartRefresh);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this.context, null));
        banner = findViewById(R.id.gameBanner);
        marqueeView = findViewById(R.id.marqueeView);
        recyclerView = findViewById(R.id.tabRecycler);
        viewPager = findViewById(R.id.tabViewPager2);

        // The three loads are requested at once; their responses arrive through separate callbacks
        // in no order this code depends on.
        presenter = new VenuePresenter();
        presenter.attachView(this);
        presenter.loadBanners();
        presenter.loadNotices();
        presenter.loadGameTypes();

        // Unwraps at most one ContextWrapper layer; if neither context is a FragmentActivity the
        // field stays null.
        if (context instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) context;
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof FragmentActivity) {
                fragmentActivity = (FragmentActivity) baseContext;
            }
        }

        viewPager.registerOnPageChangeCallback(new ResultCountdownTimer(this));

        // GameVenueListener is also the tab item click listener set in onGameTypes.
        refreshLayout.setOnRefreshListener(new GameVenueListener(this));
    }

    /**
     * Reloads banners and game types but not notices; each of those responses calls finishRefresh.
     */
    public static void refreshData(GameVenue venue) {
        venue.presenter.loadBanners();
        venue.presenter.loadGameTypes();
    }

    @Override
    public void onNotices(NoticesResponse response) {
        // On success the notice list is rebuilt. For type-0 notices titled "A" and "B", the
        // marquee shows "A  B  ", each title followed by two spaces. On failure the old notices
        // stay and a toast shows the message if there is one.
        if (response.getCode() == 0) {
            notices.clear();
            StringBuilder scrollingText = new StringBuilder();
            List<NoticeItem> resultData = response.getData();
            MyApplication.application.setUserInfo(response);
            for (int i = 0; i < resultData.size(); i++) {
                if (resultData.get(i).getType() == 0) {
                    notices.add(resultData.get(i));
                    scrollingText.append(resultData.get(i).getTitle() + "  ");
                }
            }
            marqueeView.setText(scrollingText);
            marqueeView.setOnClickListener(new IndexClickListener(0, this));
        } else {
            if (response.getMsg() != null) {
                ToastUtil.show(response.getMsg());
            }
        }
    }

    /**
     * Shows the type-0 notices in a centered popup over the banner with the first notice selected.
     * notices.get(0) requires at least one stored notice, or it throws IndexOutOfBoundsException.
     */
    public static void showNoticePopup(GameVenue venue) {
        Log.d("scrollingText", "initGameVenue: ");
        List<NoticeItem> notices = venue.notices;
        View popupView = LayoutInflater.from(venue.getActivity()).inflate(R.layout.pop_homenotice_list, null);

        Activity activityRef = venue.getActivity();
        PopupDialogBuilder builder = new PopupDialogBuilder(activityRef);
        builder.setView(popupView);
        builder.prepare();
        builder.setOutsideTouchable(true);
        builder.setDimAlpha(0.4f);
        ActionCallback dialog = builder.create();
        dialog.showAtLocation(venue.banner, Gravity.CENTER);

        RecyclerView recyclerView = popupView.findViewById(R.id.recycler);
        TextView content = popupView.findViewById(R.id.content);
        ImageView close = popupView.findViewById(R.id.notice_close);

        venue.getActivity();
        XLinearLayoutManager manager = new XLinearLayoutManager(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        NoticeAdapter tabAdapter = new NoticeAdapter(venue.getActivity(), notices);
        recyclerView.setAdapter(tabAdapter);
        tabAdapter.setSelectedPosition(0);

        content.setText(notices.get(0).getContent());
        tabAdapter.setOnItemClickListener(new MarqueeTask(content, notices, tabAdapter, 1));

        // The same IndexClickListener class serves the marquee with index 0 and this close button
        // with index 1 plus the dialog.
        close.setOnClickListener(new IndexClickListener(1, dialog));
    }

    @Override
    public void onBanners(GuardRefreshListener response) {
        // Images are cleared before the code is checked, so a failed response leaves the list
        // empty while the banner keeps its previous adapter.
        bannerImages.clear();
        if (response.getCode() == 0) {
            List<ChipSpacingDecoration> resultData = response.getData();
            for (int i = 0; i < resultData.size(); i++) {
                bannerImages.add(resultData.get(i).getCover_img());
            }
            // The banner adapter is replaced only when at least one cover image arrived.
            if (bannerImages.size() != 0) {
                banner.setAdapter(new DisplayUtils(this, bannerImages)).addBannerLifecycleObserver(fragmentActivity).setIndicator(new CircleIndicator(getActivity()));
            }
        } else {
            if (response.getMsg() != null) {
                ToastUtil.show(response.getMsg());
            }
        }

        refreshLayout.finishRefresh();
    }

    @Override
    public void onGameTypes(RoutingListener response) {
        // Tabs are cleared before the code check, so on failure tabItems stays empty while the
        // existing adapter is not replaced.
        tabItems.clear();
        if (response.getCode() == 0) {
            gameTypes = response.getData();
            for (int i = 0; i < gameTypes.size(); i++) {
                tabItems.add(new Timeline(((GameType) gameTypes.get(i)).getName(), (int) iconResIds.get(i)));
            }

            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            tabAdapter = new TabAdapter(context, tabItems);
            recyclerView.setAdapter(tabAdapter);
            // Cache size and offscreen limit both equal the type count, so every tab view and page
            // stays built after it is created.
            recyclerView.setItemViewCacheSize(gameTypes.size());
            tabAdapter.setOnItemClickListener(new GameVenueListener(this));

            viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            viewPager.setAdapter(new TabPagerAdapter(fragmentActivity, gameTypes));
            // ViewPager2 rejects a limit below 1 unless it is the default constant, so this line
            // needs at least one game type.
            viewPager.setOffscreenPageLimit(gameTypes.size());

            moveToTab(INITIAL_POSITION);
        } else {
            if (response.getMsg() != null) {
                ToastUtil.show(response.getMsg());
            }
        }

        refreshLayout.finishRefresh();
    }

    void moveToTab(int index) {
        // Does nothing when index equals currentIndex. From 2 to 5 it scrolls the list, selects
        // and redraws tab 5, moves the pager to page 5 and records 5; a second call with 5 returns
        // at once.
        if (currentIndex != index) {
            recyclerView.smoothScrollToPosition(index);
            tabAdapter.setSelectedPosition(index);
            tabAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(index);
            currentIndex = index;
        }
    }

    /**
     * Public static entry point for callers outside the package, since moveToTab is
     * package-private.
     */
    public static void selectTab(GameVenue venue, int index) {
        venue.moveToTab(index);
    }

    @Override
    protected void dispatch(LinkedList list) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.cp_game_venue_layout;
    }


    @Override
    public void httpError(String msg) {
        // Errors only stop the refresh animation; lists and adapters are left as they were.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onEmptyError() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onEmptyEvent() {

    }
}
