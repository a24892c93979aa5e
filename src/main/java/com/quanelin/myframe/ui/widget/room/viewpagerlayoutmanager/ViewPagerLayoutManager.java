/*
 * Makes a LinearLayoutManager scroll one item at a time and report page changes. A PagerSnapHelper
 * settles each scroll on a whole item. Both scroll methods store the latest delta in
 * lastScrollDelta, which ChildAttachStateListener reads, along with pageListener, as children
 * attach and detach. When scrolling goes idle and exactly one child is laid out, pageListener gets
 * the snapped position and whether it is the last item. The snap helper and the child listener are
 * only wired once onAttachedToWindow has run.
 */
package com.quanelin.myframe.ui.widget.room.viewpagerlayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import pager.PageChangeListener;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    // 是否可以滑動
    private boolean scrollEnabled = true;

    // 子布局被添加到RecyclerView以及被移除的時候的監聽器 
    private RecyclerView.OnChildAttachStateChangeListener childAttachListener = new ChildAttachStateListener(this);

    // 滑動過程中判断滑動方向的參數 
    int lastScrollDelta;

    // 頁面切換的監聽器 
    PageChangeListener pageListener;

    // SnapHelper
    private PagerSnapHelper snapHelper = new PagerSnapHelper();

    public ViewPagerLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final boolean canScrollVertically() {
        // scrollEnabled gates only vertical scrolling; canScrollHorizontally is not overridden
        // here, so a horizontal orientation keeps scrolling.
        if (scrollEnabled) return super.canScrollVertically();
        return false;
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);

        // 在這裏對RecyclerView進行與Snap相關的初始化   
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An exception from the base layout is printed and swallowed, so the pass ends with
        // whatever children were already placed.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // 頁面停止滑動時，調用PageListener的onPageSelected方法
                // 確保只在RecyclerView當前只含有一個child時調用   
                View view = snapHelper.findSnapView(this);

                // With no snap target (for example, no children), the idle event is dropped.
                if (view == null) {
                    return;
                }

                int position = getPosition(view);
                // Example: with 10 items snapped at position 9, the call is onLiveSwitch(9, true);
                // at position 3 it is onLiveSwitch(3, false).
                if (pageListener != null && getChildCount() == 1) {
                    pageListener.onLiveSwitch(position, position == getItemCount() - 1);
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                view = snapHelper.findSnapView(this);
                if (view != null) {
                    position = getPosition(view);
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                view = snapHelper.findSnapView(this);
                if (view != null) {
                    position = getPosition(view);
                }
                break;

        }
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Positive dx means scrolling toward later items, negative toward earlier ones; the sign
        // is what the attach listener compares against zero.
        lastScrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // The delta is stored before the base scroll runs, so it is recorded even if that
            // scroll throws.
            lastScrollDelta = dy;
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
            // Returning 0 reports that no distance was consumed for this step.
            return 0;
        }
    }

    // 設置頁面切換監聽器 
    public final void setPageListener(PageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    // 設置可否滑動 
    public final void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }
}
