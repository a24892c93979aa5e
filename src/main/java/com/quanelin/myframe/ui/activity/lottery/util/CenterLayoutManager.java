/*
 * A horizontal LinearLayoutManager whose smooth scrolls use CenterSmoothScroller, so the item
 * scrolled to ends with its centre on the centre of the RecyclerView.
 */
package com.quanelin.myframe.ui.activity.lottery.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {

  public CenterLayoutManager() {
    super(null, HORIZONTAL, false);
  }

  /**
   * Each call builds a new CenterSmoothScroller from the RecyclerView's context and gives it the
   * target position. The state argument is not used.
   */
  @Override
  public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
      final int position) {
    RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
    smoothScroller.setTargetPosition(position);
    startSmoothScroll(smoothScroller);
  }

  public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }
}
