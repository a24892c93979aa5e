/*
 * Shows the list of anchors the user follows and lets the user open a live anchor's room or
 * unfollow one. initView installs FollowAnchorPresenter, which initData then asks for the list.
 * The presenter's replies come back through onFollowListLoaded and onUnfollowResult. anchorList is
 * shared by the adapter, the room launcher and the unfollow path. pendingUnfollow carries the
 * entry chosen for unfollowing across the asynchronous request until its reply arrives.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import app.common.ui.AppHelper;
import contract.FollowAnchorView;
import app.listener.FollowAnchorListener;
import model.FollowListResponse;
import model.RoomItem;
import model.RoomListResponse;
import module.GameModule;
import pager.FollowAnchorAdapter;
import presenter.FollowAnchorPresenter;
import api.request.ToUserRequest;
import live.HostInfoResult;
import toast.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import xyyqyw.pnwynr.qwkesg.R;

public class FollowAnchorActivity extends BaseMvpActivity implements FollowAnchorView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.anchor_recycler)
    RecyclerView anchorRecycler;
    @BindView(R.id.layout22)
    LinearLayout layout;

    /**
     * Null until the first successful load; unfollow cannot reach onUnfollowResult before that,
     * because anchorList starts empty and unfollow checks the position against its size.
     */
    private FollowAnchorAdapter adapter;
    /**
     * Holds RoomItem entries; replaced wholesale by the server data on each successful load, and
     * the adapter is built from it and redrawn after removals.
     */
    private List anchorList = new ArrayList<>();
    /**
     * Stays the freshly constructed response in this class and is sent to the room screen as the
     * videoListBean extra.
     */
    private RoomListResponse videoList = new RoomListResponse();
    /**
     * Holds one entry at a time; a later unfollow replaces it before the earlier reply arrives.
     */
    private Object pendingUnfollow;

    // Opens the room of the clicked anchor, only while that anchor is live.
    public static void openRoom(FollowAnchorActivity activity, int i) {
        // A position can run past the list; such positions are ignored. Only an anchor whose
        // liveIn is "1" opens a room.
        if (i < activity.anchorList.size() && "1".equals(((RoomItem) activity.anchorList.get(i)).getLiveIn())) {
            Intent intent = new Intent(activity, RoomMainActivity.class);
            // pos indexes into the records list sent below, which is the same anchorList the
            // position came from.
            intent.putExtra("pos", i);
            intent.putExtra("videoListBean", activity.videoList);
            intent.putExtra("cate", -1);
            intent.putExtra("record", (Serializable) activity.anchorList.get(i));
            intent.putExtra("records", (Serializable) activity.anchorList);
            activity.startActivity(intent);
        }
    }

    // Sends the unfollow request; the anchor leaves the local list once the server confirms.
    public static void unfollow(FollowAnchorActivity activity, int i) {
        // Out-of-range positions do nothing at all, not even showing the loading dialog.
        if (i < activity.anchorList.size()) {
            // Closed again in onUnfollowResult whatever the reply code.
            activity.showCancelableLoadingDialog();
            ToUserRequest toUserRequest = new ToUserRequest();
            toUserRequest.setToUserId(((RoomItem) activity.anchorList.get(i)).getId());
            // Kept by reference rather than position; List.remove(Object) later finds it by
            // equals, so shifted positions do not matter.
            activity.pendingUnfollow = activity.anchorList.get(i);
            ((FollowAnchorPresenter) activity.presenter).cancelFollow(toUserRequest);
            // The entry is dropped when the reply arrives. onUnfollowResult removes it and redraws
            // the list only on code 0.
        }
    }

    /**
     * The dialog closes on every reply and the server message is toasted in both branches; on a
     * failed reply pendingUnfollow stays set until the next unfollow replaces it.
     */
    public final void onUnfollowResult(HostInfoResult unfollowResult) {
        dismissLoadingDialog();
        if (unfollowResult.getCode() == 0) {
            // A success reply with nothing pending still redraws the list.
            if (this.pendingUnfollow != null) {
                this.anchorList.remove(this.pendingUnfollow);
                this.pendingUnfollow = null;
            }
            this.adapter.notifyDataSetChanged();
            ToastUtil.show(unfollowResult.getMsg());
            return;
        }
        ToastUtil.show(unfollowResult.getMsg());
    }

    /**
     * Only code 0 does more than close the dialog: the list, adapter, empty view and both
     * listeners are all rebuilt, so each load discards the previous adapter.
     */
    public final void onFollowListLoaded(FollowListResponse followListResponse) {
        dismissLoadingDialog();
        if (followListResponse.getCode() == 0) {
            this.anchorList = followListResponse.getData();
            this.adapter = new FollowAnchorAdapter(this, this.anchorList);
            // The parent supplies layout params only; attachToRoot false leaves attaching the
            // empty view to the adapter.
            this.adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view1, this.layout, false));
            this.anchorRecycler.setAdapter(this.adapter);
            this.adapter.setOnItemChildClickListener(new FollowAnchorListener(this));
            this.adapter.setOnItemClickListener(new FollowAnchorListener(this));
        }
    }

    /**
     * Casts the presenter installed in initView, so it depends on initView having run first.
     */
    @Override
    protected final void initData() {
        AppHelper.setTransparentStatusBar(this);
        this.headTitle.setText("我的关注");
        this.anchorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Closed by onFollowListLoaded whatever the reply code.
        showCancelableLoadingDialog();
        ((FollowAnchorPresenter) this.presenter).loadFollowList();
    }

    /**
     * FollowAnchorPresenter becomes the primary presenter that every cast in this class expects;
     * GameModule is the secondary one.
     */
    @Override
    protected final void initView() {
        BaseMvpActivity.initActivityConfig();
        PresenterInjector.setPresenter(this, new FollowAnchorPresenter());
        PresenterInjector.setSecondaryPresenter(this, new GameModule());
    }

    /**
     * Bound to the back arrow by FollowAnchorActivity_ViewBinding.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    /**
     * This layout must contain the back, head_title, anchor_recycler and layout22 views, or the
     * view binding fails.
     */
    @Override
    protected final int getLayoutId() {
        return R.layout.activity_follow_anchor;
    }
}
