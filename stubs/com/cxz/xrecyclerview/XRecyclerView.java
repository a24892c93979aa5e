// Stand-in for XRecyclerView (com.cxz.xrecyclerview, not served): a RecyclerView inside a SwipeRefreshLayout, with pull-to-refresh and load-more at the end of the list.
package com.cxz.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import recyclerview.LoadMoreScrollListener;
import recyclerview.XRecyclerRefreshListener;

public class XRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout mSwipe;
    private final RecyclerView mRecyclerView;
    private LoadingListener mLoadingListener;
    private boolean mLoadingMoreEnabled = true;
    private boolean mLoadingMore;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSwipe = new SwipeRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mSwipe.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mSwipe, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // the library's own listeners (the app's copies of them)
        mSwipe.setOnRefreshListener(new XRecyclerRefreshListener(this));
        mRecyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public XRecyclerView verticalLayoutManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return this;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mSwipe.setEnabled(enabled);
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
    }

    public boolean isLoadingMoreEnabled() {
        return mLoadingMoreEnabled;
    }

    public boolean isRefreshing() {
        return mSwipe.isRefreshing();
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    /** Shows the refresh spinner; refresh() then asks the listener for data. */
    public void startRefresh() {
        mSwipe.setRefreshing(true);
    }

    public void refresh() {
        if (mLoadingListener != null) {
            mLoadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        mSwipe.setRefreshing(false);
    }

    /** Marks a load of the next page as running; loadMore() then asks the listener for it. */
    public void startLoadMore() {
        mLoadingMore = true;
    }

    public void loadMore() {
        if (mLoadingListener != null) {
            mLoadingListener.onLoadMore();
        }
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
    }
}
