/*
 * Finishes an expand or collapse of a PlayRulesAdapter row once the arrow's rotation animation
 * ends. It updates the adapter's expandedPosition, asks for the affected rows to rebind, and swaps
 * the arrow icon. PlayRulesAdapter.toggleArrowAnimation creates one, passing mode 0 for a collapse
 * and 1 for an expand.
 */
package app.lottery;

import android.view.animation.Animation;
import android.widget.ImageView;

import quickadapter.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

final class ArrowAnimationListener implements Animation.AnimationListener {
    final ViewHolder holder;
    final ImageView arrowView;
    final PlayRulesAdapter adapter;
    // 0 collapses the expanded row, any other value expands the holder's row
    public final int position;

    public ArrowAnimationListener(PlayRulesAdapter adapter, ViewHolder holder, ImageView arrowView, int position) {
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
        this.arrowView = arrowView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (position) {
            case 0: {
                // -1 means no row is expanded, so convert draws this row closed when it rebinds.
                adapter.expandedPosition = -1;
                adapter.notifyItemChanged(holder.getAdapterPosition());
                arrowView.setImageResource(R.mipmap.drop_plus);
            } break;
            default: {
                // The previously expanded row is rebound as well so that it closes, which keeps at
                // most one row open at a time.
                int last = adapter.expandedPosition;
                adapter.expandedPosition = holder.getAdapterPosition();
                adapter.notifyItemChanged(last);
                adapter.notifyItemChanged(adapter.expandedPosition);
                arrowView.setImageResource(R.mipmap.drop_minus);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
