/*
 * Static helpers for a refresh layout's content. They hook app-bar offset listeners, hit-test a
 * point against children, and walk the view tree under that point to decide the scroll checks.
 * They also measure a view's natural height and convert dp to pixels. The two scroll checks are
 * inverted: they return false as soon as the view hit can still scroll that way.
 */
package app.scroll;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshKernel;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;

import app.refresh.content.AppBarCallback;

public abstract class ScrollUtils {
  /**
   * Acts only on a CoordinatorLayout and its direct AppBarLayout children. Each call adds new
   * listeners, and any exception is swallowed, which can leave some bars bound and others not.
   */
  public static void bindAppBarListener(View targetView, RefreshKernel refreshLayout, AppBarCallback callback) {
    try {
      if (targetView instanceof CoordinatorLayout) {
        refreshLayout.getRefreshLayout().setNestedScrollingEnabled(false);

        ViewGroup layout = (ViewGroup) targetView;
        for (int idx = layout.getChildCount(); --idx >= 0; ) {
          View view = layout.getChildAt(idx);
          if (view instanceof AppBarLayout) {
            AppBarLayout appBar = (AppBarLayout) view;
            appBar.addOnOffsetChangedListener(new AppBarOffsetListener(callback));
          }
        }
      }
    } catch (Throwable e) {
      // failures are ignored
    }
  }

  /**
   * Returns false for null, since every instanceof test fails.
   */
  public static boolean isScrollableView(View view) {
    return view instanceof AbsListView
        || view instanceof ScrollView
        || view instanceof ScrollingView
        || view instanceof WebView
        || view instanceof NestedScrollingChild
        || view instanceof ViewPager
        || view instanceof NestedScrollingParent;
  }

  /**
   * Moves the parent-relative point into the child's frame using the parent's scroll and the
   * child's left and top, then hit-tests the half-open box [0,width) by [0,height). On a hit,
   * outPoint receives the offset, not the local point. For example, x=50, scrollX=0 and left=30
   * give local 20, a hit for width 100, and outPoint.x=-30. Invisible and gone children never
   * match.
   */
  public static boolean isTransformedPointInView(View parent, View child, float x, float y, PointF outPoint) {
    final boolean visible = child.getVisibility() == View.VISIBLE;
    if (!visible) {
      return false;
    } else {
      boolean result;

      float[] point = {x, y};
      point[0] += (float) (parent.getScrollX() - child.getLeft());
      point[1] += (float) (parent.getScrollY() - child.getTop());
      if (((point[0] < 0.0F) || ((point[1] < 0.0F)) || (point[0] >= (float) child.getWidth())) || point[1] >= (float) child.getHeight())
        result = false;
      else
        result = true;
      if (result) {
        outPoint.set(point[0] - x, point[1] - y);
      }
      return result;
    }
  }

  public static int measureHeight(View target) {
    ViewGroup.LayoutParams lp = target.getLayoutParams();

    if (lp == null) {
      // Missing params are treated as match-parent width and wrap-content height.
      lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // Width is resolved against a zero unspecified parent spec with no padding.
    int child_width_spec = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
    int child_height_spec;

    if (lp.height > 0) {
      // Only a positive fixed height is exact; anything else is measured UNSPECIFIED, giving the
      // content's natural height.
      child_height_spec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
    } else {
      child_height_spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    target.measure(child_width_spec, child_height_spec);
    return target.getMeasuredHeight();
  }

  /**
   * The point is in the view's own coordinates.
   */
  public static boolean canChildScrollUp(View view, PointF point) {
    boolean canScrollUp = view.canScrollVertically(-1);
    if (canScrollUp && (view.getVisibility() == View.VISIBLE)) {
      // A visible view that can scroll up ends the search with false.
      return false;
    } else if (view instanceof ViewGroup && point != null) {
      ViewGroup parent = (ViewGroup) view;
      View child;
      PointF outPoint;

      // Scans from the last child, the one drawn on top, and only the first child under the point
      // decides the result.
      for (int count = parent.getChildCount(); count > 0; ) {
        count--;
        child = parent.getChildAt(count);
        outPoint = new PointF();
        if (isTransformedPointInView(parent, child, point.x, point.y, outPoint)) {
          // Shifts the point into the child's frame for the recursion, then shifts it back, so the
          // caller's PointF comes back unchanged.
          point.offset(outPoint.x, outPoint.y);
          canScrollUp = canChildScrollUp(child, point);
          point.offset(-outPoint.x, -outPoint.y);
          return canScrollUp;
        }
      }
    }
    // Reached when the view is not a ViewGroup, the point is null, or no child contains the point.
    return true;
  }

  /**
   * Same inversion for downward scrolling. List, scroll and web views plus ScrollingView and
   * NestedScrollingChild are not descended into. Children are scanned from index 0, unlike
   * canChildScrollUp.
   */
  public static boolean canChildScrollDown(View view, PointF point, boolean always) {
    boolean canScrollDown = view.canScrollVertically(1);
    if (canScrollDown && (view.getVisibility() == View.VISIBLE)) {
      return false;
    } else {
      // 是ViewGroup
      if (view instanceof ViewGroup && point != null) {
        // 有点坐标
        if (!(view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView || view instanceof WebView || view instanceof NestedScrollingChild)) {
          ViewGroup parent = (ViewGroup) view;
          View child;
          PointF outPoint;
          int count = parent.getChildCount();
          for (int idx = 0; idx < count; idx++) {
            child = parent.getChildAt(idx);
            outPoint = new PointF();
            if (isTransformedPointInView(parent, child, point.x, point.y, outPoint)) {
              point.offset(outPoint.x, outPoint.y);
              canScrollDown = canChildScrollDown(child, point, always);
              point.offset(-outPoint.x, -outPoint.y);
              return canScrollDown;
            }
          }
        }
      }
    }
    // With always false, a view that can scroll neither down nor up gives false; with always true
    // the result is true.
    if (!always && !view.canScrollVertically(-1)) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Uses system display density and rounds half up by truncation. At density 3, 10.5dp gives
   * 31.5+0.5, which becomes 32. Negative values truncate toward zero: -10dp gives -29.5, which
   * becomes -29.
   */
  public static int dpToPx(float dpValue) {
    final float scale = (Resources.getSystem().getDisplayMetrics()).density;
    return (int) (dpValue * scale + 0.5F);
  }

}
