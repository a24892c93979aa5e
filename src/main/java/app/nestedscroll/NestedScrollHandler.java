/*
 * Tracks a refresh layout's content view and the descendant that actually scrolls, so the layout
 * can test whether content can still move and can scroll or translate it. attachHeaderAndFooter
 * finds the scrolling descendant and can re-parent the content into a FrameLayout holding header
 * and footer views. updateTouchPoint narrows the target to the view under each touch.
 * tryStartScroll seeds an animated scroll that onAnimationUpdate applies frame by frame, and
 * moveContent shifts content, header and footer during a pull.
 */
package app.nestedscroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.api.RefreshKernel;

import java.util.Collections;
import java.util.LinkedList;
import java.util.Queue;

import app.refresh.content.AppBarCallback;
import app.scroll.ScrollUtils;

public final class NestedScrollHandler implements AppBarCallback, ValueAnimator.AnimatorUpdateListener {
    /**
     * nestedView is the outermost content and becomes the wrapper once a header or footer is
     * attached; contentView keeps the original view; scrollTarget is the descendant that scrolls.
     */
    protected View nestedView, scrollTarget, contentView,
            headerView, footerView;
    /**
     * Last animated value applied, so each frame scrolls only by the difference.
     */
    protected int scrollOffset = 0;
    protected boolean enableTop = true, enableBottom = true;
    protected TouchTracker touchTracker = new TouchTracker();

    public NestedScrollHandler(View target) {
        nestedView = scrollTarget = contentView = target;
    }

    /**
     * Children are tested from last to first, so the child drawn on top wins. A hit ViewPager or
     * non-scrollable child is searched again with the point moved into its coordinates. When
     * nothing is hit, the search falls back to currentTarget.
     */
    protected static View findScrollTarget(View target, PointF newPoint, View currentTarget) {
        if (target instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) target;
            int count = group.getChildCount();
            PointF tp = new PointF();
            while (count > 0) {
                View child = group.getChildAt(--count);
                if (ScrollUtils.isTransformedPointInView(group, child, newPoint.x, newPoint.y, tp)) {
                    // ViewPager 或不可滚动的视图 继续向下搜索
                    if (child instanceof ViewPager || !ScrollUtils.isScrollableView(child)) {
                        newPoint.offset(tp.x, tp.y);
                        child = findScrollTarget(child, newPoint, currentTarget);
                        newPoint.offset(-tp.x, -tp.y);
                    }
                    return child;
                }
            }
        }
        return currentTarget;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int intValue = (Integer) animation.getAnimatedValue();
        try {
            // Lists move with scrollListBy and other views with scrollBy; e.g. offset 10 and value
            // 25 scroll by 15.
            if (scrollTarget instanceof AbsListView) {
                ((AbsListView) scrollTarget).scrollListBy(intValue - scrollOffset);
            } else {
                scrollTarget.scrollBy(0, intValue - scrollOffset);
            }
        } catch (Throwable ignore) {
        }
        scrollOffset = intValue;
    }

    public final void attachHeaderAndFooter(RefreshKernel layout, View header, View footer) {
        View newContent = nestedView, scrollNestedView = null;
        boolean isEditMode = nestedView.isInEditMode();
        // Searches again inside the found view while it is a NestedScrollingParent but not a
        // NestedScrollingChild; ends once a search finds nothing new.
        while (scrollNestedView == null
                || (scrollNestedView instanceof NestedScrollingParent
                && !(scrollNestedView instanceof NestedScrollingChild))) {
            // 首次搜索时起点视图本身也可作为目标
            boolean firstSearch = scrollNestedView == null;
            // 先执行搜索目标 使用广度优先搜索
            Queue<View> queue = new LinkedList<>(Collections.singletonList(newContent));
            View found = null;
            // Breadth-first order makes the shallowest scrollable view win, with ties going to the
            // earlier child.
            while (!queue.isEmpty() && found == null) {
                View view = queue.poll();
                if (view == null) {
                    continue;
                }
                // 非首次搜索时排除起点视图本身
                if ((!firstSearch && view == newContent) || !ScrollUtils.isScrollableView(view)) {
                    if (view instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) view;
                        int count = group.getChildCount();
                        for (int i = 0; i < count; i++) {
                            queue.add(group.getChildAt(i));
                        }
                    }
                    continue;
                }
                found = view;
            }
            if (found != null) {
                newContent = found;
            }
            // A round that returns the previous result ends the loop; on the first round this
            // never holds, because scrollNestedView is still null.
            if (newContent == scrollNestedView) {
                break;
            }
            // 绑定监听
            if (!isEditMode) {
                ScrollUtils.bindAppBarListener(newContent, layout, this);
            }
            scrollNestedView = newContent;
        }
        if (scrollNestedView != null) {
            scrollTarget = scrollNestedView;
        }

        // 包裹刷新头部和尾部
        if (header != null || footer != null) {
            headerView = header;
            footerView = footer;
            ViewGroup wrapper = new FrameLayout(nestedView.getContext());
            layout.getRefreshLayout().getLayout().removeView(nestedView);
            // The content's own layout params are kept so the wrapper takes its place with the
            // same sizing.
            ViewGroup.LayoutParams lp = nestedView.getLayoutParams();
            wrapper.addView(nestedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layout.getRefreshLayout().getLayout().addView(wrapper, lp);
            nestedView = wrapper;
            if (header != null) {
                // A clickable header consumes touches, so they do not fall through to the content
                // under it.
                header.setClickable(true);
                lp = header.getLayoutParams();
                ViewGroup parent = (ViewGroup) header.getParent();
                int hindex = parent.indexOfChild(header);
                parent.removeView(header);
                lp.height = ScrollUtils.measureHeight(header);
                // A Space of the header's measured height keeps its old slot in the former parent,
                // so that layout does not collapse.
                parent.addView(new Space(nestedView.getContext()), hindex, lp);
                wrapper.addView(header);
            }
            if (footer != null) {
                footer.setClickable(true);
                lp = footer.getLayoutParams();
                ViewGroup parent = (ViewGroup) footer.getParent();
                int hindex = parent.indexOfChild(footer);
                parent.removeView(footer);
                // Copied before the height changes, so the footer keeps its original size inside
                // the wrapper, pinned to the bottom.
                ViewGroup.LayoutParams lp2 = new FrameLayout.LayoutParams(lp);
                lp.height = ScrollUtils.measureHeight(footer);
                parent.addView(new Space(nestedView.getContext()), hindex, lp);
                ((FrameLayout.LayoutParams) lp2).gravity = Gravity.BOTTOM;
                wrapper.addView(footer, lp2);
            }
        }
    }

    public final void setEnableTopBottom(boolean enableTop, boolean enableBottom) {
        this.enableTop = enableTop;
        this.enableBottom = enableBottom;
    }

    /**
     * A positive distance is a pull down: a found headId view moves alone and the content stays at
     * 0, and likewise the footId view for negative distances; otherwise the whole content moves.
     * E.g. 120 with a head gives head 120, content 0, headerView 120, footerView 0. A distance of
     * -80 with no foot gives content -80 and footerView -80, and resets a lowered head.
     */
    public final void moveContent(int distance, int headId, int footId) {
        boolean move = false;
        if (headId != View.NO_ID) {
            View head = contentView.findViewById(headId);
            if (head != null) {
                if (distance > 0) {
                    head.setTranslationY(distance);
                    move = true;
                } else if (head.getTranslationY() > 0.0f) {
                    head.setTranslationY(0.0f);
                }
            }
        }
        if (footId != View.NO_ID) {
            View foot = contentView.findViewById(footId);
            if (foot != null) {
                if (distance < 0) {
                    foot.setTranslationY(distance);
                    move = true;
                } else if (foot.getTranslationY() < 0.0f) {
                    foot.setTranslationY(0.0f);
                }
            }
        }
        if (!move) {
            contentView.setTranslationY(distance);
        } else {
            contentView.setTranslationY(0.0f);
        }
        if (headerView != null) {
            headerView.setTranslationY(Math.max(0, distance));
        }
        if (footerView != null) {
            footerView.setTranslationY(Math.min(0, distance));
        }
    }

    public final NestedScrollHandler tryStartScroll(int mSpeedY) {
        // A negative speed needs the target to scroll further down, and a positive one further up;
        // zero speed or a null target returns null. On success, scrollOffset is seeded with the
        // speed as the base for the first animated delta.
        if (scrollTarget != null
                && mSpeedY != 0
                && ((mSpeedY < 0 && scrollTarget.canScrollVertically(1))
                || (mSpeedY > 0 && scrollTarget.canScrollVertically(-1)))) {
            scrollOffset = mSpeedY;
            return this;
        }
        return null;
    }

    public final void updateTouchPoint(MotionEvent event) {
        PointF newPoint = new PointF(event.getX(), event.getY());
        // Shifts the event point by the content's left and top so it is relative to nestedView.
        newPoint.offset(-nestedView.getLeft(), -nestedView.getTop());
        View currentTarget = scrollTarget;
        if (currentTarget != nestedView) {
            currentTarget = findScrollTarget(nestedView, newPoint, currentTarget);
        }
        scrollTarget = currentTarget;
        // The point is kept only when a descendant is targeted; otherwise the tracker gets null.
        if (scrollTarget == nestedView) {
            touchTracker.point = null;
        } else {
            touchTracker.point = newPoint;
        }
    }

    public final void resetTouch() {
        touchTracker.parent = null;
    }

    public final View getNestedView() {
        return nestedView;
    }

    public final void setTouchEnabled(boolean enabled) {
        touchTracker.enabled = enabled;
    }

    public final View getScrollTarget() {
        return scrollTarget;
    }

    public final boolean canTriggerTop() {
        return enableTop && touchTracker.canTriggerTop(nestedView);
    }

    public final boolean canTriggerBottom() {
        return enableBottom && touchTracker.canTriggerBottom(nestedView);
    }
}
