// Stand-in for SmartRefreshLayout 1.x (not served; the served 2.x kernel is built on the pre-androidx support library): pull-to-refresh by an inner SwipeRefreshLayout, load-more when the content is pulled past its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    protected final SwipeRefreshLayout mSwipe;
    protected View mContent;
    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected RefreshState mState = RefreshState.None;
    protected boolean mEnableLoadMore = true;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected OnMultiPurposeListener mMultiPurposeListener;
    private final int mTouchSlop;
    private float mDownY;
    /** One pull loads one page, however many moves the finger makes. */
    private boolean mPulled;
    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = () -> {
        // only content that has scrolled reaches its end by scrolling
        if (mContent != null && mContent.canScrollVertically(-1) && canLoadMore()) {
            startLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mSwipe = new SwipeRefreshLayout(context);
        mSwipe.setOnRefreshListener(this::startRefresh);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            children.add(getChildAt(i));
        }
        removeAllViews();
        addView(mSwipe, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (View child : children) {
            if (child instanceof RefreshHeader) {
                setRefreshHeader((RefreshHeader) child);
            } else if (child instanceof RefreshFooter) {
                setRefreshFooter((RefreshFooter) child);
            } else if (mContent == null) {
                mContent = child;
                mSwipe.addView(child, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mPulled = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && mDownY - ev.getY() > mTouchSlop && !mPulled && canLoadMore()) {
            mPulled = true;
            startLoadMore();
        }
        return super.dispatchTouchEvent(ev);
    }

    protected boolean canLoadMore() {
        return mEnableLoadMore && mState == RefreshState.None
                && (mLoadMoreListener != null || mMultiPurposeListener != null)
                && mContent != null && !mContent.canScrollVertically(1);
    }

    protected void setState(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        if (mMultiPurposeListener != null && old != state) {
            mMultiPurposeListener.onStateChanged(this, old, state);
        }
    }

    protected void startRefresh() {
        if (mState != RefreshState.None) {
            mSwipe.setRefreshing(mState == RefreshState.Refreshing);
            return;
        }
        mSwipe.setRefreshing(true);
        setState(RefreshState.Refreshing);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onRefresh(this);
        }
        if (mRefreshListener == null && mMultiPurposeListener == null) {
            finishRefresh();
        }
    }

    protected void startLoadMore() {
        setState(RefreshState.Loading);
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().setVisibility(VISIBLE);
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onLoadMore(this);
        }
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        mRefreshHeader = header;
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        View view = footer.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.setVisibility(mState == RefreshState.Loading ? VISIBLE : GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mSwipe.setEnabled(enabled);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        mSwipe.setRefreshing(false);
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().setVisibility(GONE);
        }
        if (mState == RefreshState.Loading) {
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        if (mState != RefreshState.None) {
            return false;
        }
        postDelayed(this::startRefresh, delayed);
        return true;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }
}
