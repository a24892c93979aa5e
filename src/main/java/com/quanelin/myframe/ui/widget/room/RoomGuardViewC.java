/*
 * Shows the current room's guard panel: a header with the signed-in user's avatar, nickname and
 * VIP icon, a guard status block chosen from AppSession.currentRoom, and a paged list of guard
 * entries. The constructor builds the header and asks GuardPresenter for page 1. Results come back
 * through the GuardView callbacks onGuardListLoaded or httpError, which stop the refresh
 * indicators, append rows into dataList and move page forward. Pausing the host activity rewinds
 * page to 1, and resuming rebuilds the header and reloads, so after a resume the list is replaced
 * rather than extended. Both callbacks also post a delayed RoomTaskRunnable on handler.
 */
package com.quanelin.myframe.ui.widget.room;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fanwe.library.view.SDRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import click.OnClickAction;
import app.common.ui.AppHelper;
import live.GuardRankResult;
import guard.GuardView;
import presenter.GuardPresenter;
import app.room.adapter.GuardAdapter;
import vip.TextHelper;
import user.UserManager;
import app.util.AppSession;
import base.BaseBottomView;
import api.request.PageRequest2;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.ArrayList;

import app.live.main.R;

public class RoomGuardViewC extends BaseBottomView implements GuardView {
    /**
     * Rows shown by adapter. This list object is passed to GuardAdapter in the constructor and
     * afterwards is only cleared and appended to, each change followed by notifyDataSetChanged.
     */
    private ArrayList dataList = new ArrayList();
    /**
     * Next page number to request, starting at 1. It grows only when a response says more pages
     * exist, and it goes back to 1 on pause.
     */
    int page = 1;
    /**
     * One request object is reused for every load, and requestGuardList overwrites its anchor id,
     * page size and page number before each call.
     */
    PageRequest2 request = new PageRequest2();
    GuardPresenter presenter;
    private SmartRefreshLayout refreshLayout;
    private SDRecyclerView recyclerView;
    GuardAdapter adapter;
    private TextView openGuardText;
    private ImageView guardTypeIcon;
    private LinearLayout alreadyOpenLayout;
    private TextView lastDayText;
    private LinearLayout noOpenLayout;
    public TextView guardOpenText;
    /**
     * Handler bound to the looper of the thread that builds the view, used to run RoomTaskRunnable
     * 1.5 s after each response.
     */
    Handler handler = new Handler();
    public static final int INITIAL_VALUE = 0;

    public RoomGuardViewC(Context paramContext,
                          AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        AppHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_guard_c, this, true);
        presenter = new GuardPresenter();
        // attachView is called before any request is made, so the presenter already has this
        // GuardView when loadGuardList is first called at the end of the constructor.
        presenter.attachView(this);
        openGuardText = findViewById(R.id.tv_open_guard);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        noOpenLayout = findViewById(R.id.ll_no_open);
        guardTypeIcon=findViewById(R.id.iv_guard_type);
        guardOpenText = findViewById(R.id.tv_guard_is_open);
        alreadyOpenLayout=findViewById(R.id.ll_already_open);
        lastDayText=findViewById(R.id.tv_lastDay);
        ImageView iv_touxiang = findViewById(R.id.iv_touxiang);
        TextView tv_nickname = findViewById(R.id.tv_nickname);
        ImageView iv_vip = findViewById(R.id.iv_vip);

        // The header shows the signed-in user from UserManager, not the room's anchor.
        AppHelper.loadImageWithOptions(getActivity(),
                UserManager.getInstance().getUserInfo().getHead_img(),
                iv_touxiang, R.mipmap.ic_default_head, null);
        tv_nickname.setText(UserManager.getInstance().getUserInfo().getNick_name());
        iv_vip.setImageResource(TextHelper.getVipIcon(UserManager.getInstance().getUserInfo().getVip()));

        // Guard type 0 shows the not-opened layout and the open button. Type 1 shows the silver
        // icon and a days-left label. Any other value, such as 2, takes the gold icon branch with
        // the same kind of label built from getLastDay.
        if(AppSession.currentRoom.getGuardType()==0){
            noOpenLayout.setVisibility(VISIBLE);
            guardTypeIcon.setVisibility(GONE);
            guardOpenText.setVisibility(VISIBLE);
            alreadyOpenLayout.setVisibility(GONE);
        }else if(AppSession.currentRoom.getGuardType()==1){
            noOpenLayout.setVisibility(GONE);
            guardTypeIcon.setVisibility(VISIBLE);
            guardTypeIcon.setImageResource(R.mipmap.ic_guard_silver);
            guardOpenText.setVisibility(GONE);
            alreadyOpenLayout.setVisibility(VISIBLE);
            lastDayText.setText("银之守护剩余"+AppSession.currentRoom.getLastDay()+"天");
        }else{
            noOpenLayout.setVisibility(GONE);
            guardTypeIcon.setVisibility(VISIBLE);
            guardTypeIcon.setImageResource(R.mipmap.ic_guard_gold);
            guardOpenText.setVisibility(GONE);
            alreadyOpenLayout.setVisibility(VISIBLE);
            lastDayText.setText("星之守护剩余"+AppSession.currentRoom.getLastDay()+"天");
        }

        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));

        // The same listener class handles both pull-to-refresh and load-more, with two separate
        // instances.
        refreshLayout.setOnRefreshListener(new GuardRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new GuardRefreshListener(this));
        adapter = new GuardAdapter(R.layout.item_guard_already_open, 0, getActivity(), dataList);
        recyclerView.setAdapter(adapter);

        openGuardText.setOnClickListener(new OnClickAction(3));
        guardOpenText.setOnClickListener(new OnClickAction(4));
        // This block repeats the visibility and label settings made above but leaves noOpenLayout
        // as the first block set it.
        if(AppSession.currentRoom.getGuardType()==0){
            guardTypeIcon.setVisibility(GONE);
            guardOpenText.setVisibility(VISIBLE);
            alreadyOpenLayout.setVisibility(GONE);
        }else if(AppSession.currentRoom.getGuardType()==1){
            guardTypeIcon.setVisibility(VISIBLE);
            guardTypeIcon.setImageResource(R.mipmap.ic_guard_silver);
            guardOpenText.setVisibility(GONE);
            alreadyOpenLayout.setVisibility(VISIBLE);
            lastDayText.setText("银之守护剩余"+AppSession.currentRoom.getLastDay()+"天");
        }else{
            guardTypeIcon.setVisibility(VISIBLE);
            guardTypeIcon.setImageResource(R.mipmap.ic_guard_gold);
            guardOpenText.setVisibility(GONE);
            alreadyOpenLayout.setVisibility(VISIBLE);
            lastDayText.setText("星之守护剩余"+AppSession.currentRoom.getLastDay()+"天");
        }
        // The first load uses page 1, so onGuardListLoaded clears dataList before appending.
        requestGuardList();
    }

    // Re-enables scrolling in the room page unless a load-more is still running
    public static void refreshMainRoom(RoomGuardViewC paramRoomGuarViewC) {
        RefreshState localRefreshState = paramRoomGuarViewC.refreshLayout.getState();
        if (localRefreshState == RefreshState.Loading) {
            return;
        }
        RoomMainActivity.viewPagerManager.setScrollEnabled(true);
    }

    @Override
    public final void onGuardListLoaded(GuardRankResult paramData) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // A RoomTaskRunnable is posted 1.5 s later after every response: here on success, and in
        // httpError on failure.
        RoomTaskRunnable localTaskRunnable = new RoomTaskRunnable(6, this);
        handler.postDelayed(localTaskRunnable, 1500L);
        // page still holds the number just requested, so only a page-1 response (the first load or
        // a reload after pause) replaces the list. For example, loading page 1 with has_next true
        // clears the list, appends the rows and leaves page at 2 for the next load-more.
        if (this.page == 1) {
            dataList.clear();
        }
        // When has_next is false, page stays put and load-more is disabled, so the footer cannot
        // trigger another page.
        if (paramData.getData().isHas_next()) {
            page = (1 + page);
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        dataList.addAll(paramData.getData().getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void httpError(String msg) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // page is left unchanged on failure, so the next request asks for the same page again.
        RoomTaskRunnable localTaskRunnable = new RoomTaskRunnable(6, this);
        handler.postDelayed(localTaskRunnable, 1500L);
    }



    @Override
    public final void onActivityPaused(Activity activity) {
        // Resetting here makes the reload in onActivityResumed fetch page 1, which clears dataList
        // instead of appending the same rows again.
        page = 1;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // The header is rebuilt from AppSession.currentRoom as it stands on resume, and then the
        // list is reloaded.
        if(AppSession.currentRoom.getGuardType()==0){
            noOpenLayout.setVisibility(VISIBLE);
            guardTypeIcon.setVisibility(GONE);
            guardOpenText.setVisibility(VISIBLE);
            alreadyOpenLayout.setVisibility(GONE);
        }else if(AppSession.currentRoom.getGuardType()==1){
            noOpenLayout.setVisibility(GONE);
            guardTypeIcon.setVisibility(VISIBLE);
            guardTypeIcon.setImageResource(R.mipmap.ic_guard_silver);
            guardOpenText.setVisibility(GONE);
            alreadyOpenLayout.setVisibility(VISIBLE);
            lastDayText.setText("银之守护剩余"+AppSession.currentRoom.getLastDay()+"天");
        }else{
            noOpenLayout.setVisibility(GONE);
            guardTypeIcon.setVisibility(VISIBLE);
            guardTypeIcon.setImageResource(R.mipmap.ic_guard_gold);
            guardOpenText.setVisibility(GONE);
            alreadyOpenLayout.setVisibility(VISIBLE);
            lastDayText.setText("星之守护剩余"+AppSession.currentRoom.getLastDay()+"天");
        }
        requestGuardList();
    }

    final void requestGuardList() {
        // With no current room, nothing reaches the presenter from here.
        if (AppHelper.isEmpty(AppSession.currentRoom)) {
            return;
        }
        request.setAnchorId(AppSession.currentRoom.getRoom_id());
        // Page size and page number are set on every call because the request object is shared
        // across loads.
        request.resetPageSize();
        request.setPageNum(page);
        this.presenter.loadGuardList(this.request);
    }
}
