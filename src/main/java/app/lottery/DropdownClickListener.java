/*
 * Click handler for the header of an expandable row, shared by two adapters. mode selects which
 * adapter's toggle routine runs and casts the stored adapter to that type, so the mode must match
 * the adapter that was actually passed in or the cast fails. The holder, arrow and animations are
 * kept only so they can be forwarded at click time.
 */
package app.lottery;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import app.ui.problem.ProblemAdapter;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

public final class DropdownClickListener implements View.OnClickListener {
    // 0 for the play rules list, any other value for the problem list
    public final int mode;
    public final BaseQuickAdapter adapter;
    public final ViewHolder holder;
    public final ImageView arrowView;
    public final Animation expandAnimation;
    public final Animation collapseAnimation;

    /**
     * The collapse animation comes before the expand animation in the arguments, which is the
     * reverse of the field order. PlayRulesAdapter passes rotate_close first, then rotate_open.
     */
    public DropdownClickListener(BaseQuickAdapter adapter,
                                 ViewHolder holder,
                                 ImageView arrowView,
                                 Animation collapseAnimation,
                                 Animation expandAnimation,
                                 int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.arrowView = arrowView;
        this.expandAnimation = expandAnimation;
        this.collapseAnimation = collapseAnimation;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // Forwards the animations in (collapse, expand) order, which is the order
                // toggleArrowAnimation expects for its two Animation parameters.
                PlayRulesAdapter.toggleArrowAnimation((PlayRulesAdapter) adapter, holder, arrowView,
                        collapseAnimation, expandAnimation);
            } break;
            default: {
                // The problem list toggles without the stored animations.
                ProblemAdapter.toggleExpand((ProblemAdapter) adapter, holder, arrowView);
            }
        }
    }
}
