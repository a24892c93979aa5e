package listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanelin.myframe.ui.activity.extension.ExtensionExampleActivity;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;
import com.quanelin.myframe.ui.fragment.action.ChildActionFragment;
import com.quanelin.myframe.ui.fragment.action.TaskActionFragment;
import com.quanelin.myframe.ui.fragment.home.RunLotteryFragment;
import com.quanelin.myframe.ui.fragment.live.FollowFragment;
import com.quanelin.myframe.ui.fragment.live.LiveFragment;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.common.ui.Presenter;

/**
 * One listener class for several screens; kind says which screen owner is and what to do. 12 and
 * 13 reload the activity and task tabs, 14 reloads the latest draws, 18 loads the next page of a
 * room category, 19 reloads the live categories, 20 reloads the Mine tab; 4 hears of the promotion
 * poster's load, which shows the empty view when it failed.
 */
public final class CommonItemClickListener implements OnRefreshListener, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, Presenter {
    public final int kind;
    public final Object owner;

    public CommonItemClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        switch (kind) {
            case 12:
                ChildActionFragment.loadChildActions((ChildActionFragment) owner);
                return;
            case 13:
                TaskActionFragment.loadActions((TaskActionFragment) owner);
                return;
            case 14:
                RunLotteryFragment.refreshLottery((RunLotteryFragment) owner);
                return;
            case 8:
                LiveSerchActivity.refreshSearch((LiveSerchActivity) owner, (SmartRefreshLayout) refreshLayout);
                return;
            case 20:
                MineFragment.refreshData((MineFragment) owner);
                return;
            default:
                return;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        switch (kind) {
            case 18:
                FollowFragment.loadNextPage((FollowFragment) owner, refreshLayout);
                return;
            default:
                return;
        }
    }

    @Override
    public void onError() {
        if (kind == 4) {
            ExtensionExampleActivity.showEmptyView((ExtensionExampleActivity) owner);
        }
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 19:
                LiveFragment.refreshCategories((LiveFragment) owner);
                return;
            default:
                return;
        }
    }
}
