/*
 * Notifies the page listener of ViewPagerLayoutManager when pager children attach and detach. It
 * reads the manager's package-visible pageListener and lastScrollDelta fields. It is registered in
 * the manager's onAttachedToWindow.
 */
package com.quanelin.myframe.ui.widget.room.viewpagerlayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pager.PageChangeListener;

final class ChildAttachStateListener implements RecyclerView.OnChildAttachStateChangeListener {

    final ViewPagerLayoutManager manager;

    /**
     * Fires onRetry only when the newly attached view is the sole child, i.e. the pager shows
     * exactly one page.
     */
    @Override
    public final void onChildViewAttachedToWindow(View view) {
        ViewPagerLayoutManager viewPagerLayoutManager = this.manager;
        if (viewPagerLayoutManager.pageListener != null && viewPagerLayoutManager.getChildCount() == 1) {
            viewPagerLayoutManager.pageListener.onRetry();
        }
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
        // Whichever sign lastScrollDelta has, a set listener gets onLeaveRoom for the detached
        // page. With no listener, nothing happens.
        ViewPagerLayoutManager viewPagerLayoutManager = this.manager;
        if (viewPagerLayoutManager.lastScrollDelta >= 0) {
            if (viewPagerLayoutManager.pageListener != null) {
                PageChangeListener listener = viewPagerLayoutManager.pageListener;
                viewPagerLayoutManager.getPosition(view);
                listener.onLeaveRoom();
            }
        } else if (viewPagerLayoutManager.pageListener != null) {
            PageChangeListener listener = viewPagerLayoutManager.pageListener;
            viewPagerLayoutManager.getPosition(view);
            listener.onLeaveRoom();
        }
    }

    ChildAttachStateListener(ViewPagerLayoutManager viewPagerLayoutManager) {
        this.manager = viewPagerLayoutManager;
    }
}
