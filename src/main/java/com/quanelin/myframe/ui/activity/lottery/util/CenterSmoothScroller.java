package com.quanelin.myframe.ui.activity.lottery.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

final class CenterSmoothScroller extends LinearSmoothScroller {

  CenterSmoothScroller(Context context) {
    super(context);
  }

  // Scrolls so that the centre of the view lines up with the centre of the box.
  @Override
  public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
      int snapPreference) {
    // Box 0–1000 and view 100–300 give 500 - 200 = 300; snapPreference is ignored.
    return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
  }
}
