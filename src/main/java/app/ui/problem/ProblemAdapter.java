/*
 * Expandable list of problem items in which the row at expandedPosition shows its lower section.
 * convert binds title and content and opens or closes the lower section by comparing the holder's
 * position with expandedPosition. It also gives the upper section a DropdownClickListener carrying
 * the holder, the arrow image and both animations. toggleExpand closes the tapped row if it is
 * open and otherwise opens it, notifying each affected position so convert runs again; collapse
 * closes whichever row is open.
 */
package app.ui.problem;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import model.ProblemItem;

import app.lottery.DropdownClickListener;

import xyyqyw.pnwynr.qwkesg.R;

public final class ProblemAdapter extends BaseQuickAdapter {
    /**
     * -1 means no row is expanded; a single int means at most one row is open at a time.
     */
    private int expandedPosition = -1;

    public ProblemAdapter(List<ProblemItem> list) {
        super(R.layout.item_problem_new, list);
    }

    @Override
    protected final void convert(ViewHolder baseViewHolder, Object obj) {
        ProblemItem problemItem = (ProblemItem) obj;
        LinearLayout linearLayout = (LinearLayout) baseViewHolder.getView(R.id.layout_down);
        LinearLayout linearLayout2 = (LinearLayout) baseViewHolder.getView(R.id.layout_up);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.dropdownBtn);
        // Both animations are loaded on every bind, and fill-after keeps the arrow at its rotated
        // end state.
        Animation loadAnimation = AnimationUtils.loadAnimation(this.mContext, R.anim.rotate_open);
        Animation loadAnimation2 = AnimationUtils.loadAnimation(this.mContext, R.anim.rotate_close);
        loadAnimation.setFillAfter(true);
        loadAnimation2.setFillAfter(true);
        // Rows other than the expanded one also reset their arrow to the open icon, so a recycled
        // holder cannot keep a close icon from another row.
        if (baseViewHolder.getAdapterPosition() == this.expandedPosition) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
            imageView.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ic_problem_dropdown_open, null));
        }
        baseViewHolder.setText(R.id.title1, problemItem.getTitle());
        baseViewHolder.setText(R.id.content1, problemItem.getContent());
        linearLayout2.setOnClickListener(new DropdownClickListener(this, baseViewHolder, imageView, loadAnimation2, loadAnimation, 1));
    }

    public static void toggleExpand(ProblemAdapter problemAdapter, ViewHolder baseViewHolder, ImageView imageView) {
        if (problemAdapter.expandedPosition == baseViewHolder.getAdapterPosition()) {
            imageView.setImageDrawable(problemAdapter.mContext.getResources().getDrawable(R.drawable.ic_problem_dropdown_open, null));
            problemAdapter.expandedPosition = -1;
            problemAdapter.notifyItemChanged(baseViewHolder.getAdapterPosition());
            return;
        }
        imageView.setImageDrawable(problemAdapter.mContext.getResources().getDrawable(R.drawable.ic_problem_dropdown_close, null));
        // The old position is saved before being overwritten, so both the previously open row and
        // the new one rebind.
        int i = problemAdapter.expandedPosition;
        problemAdapter.expandedPosition = baseViewHolder.getAdapterPosition();
        problemAdapter.notifyItemChanged(i);
        problemAdapter.notifyItemChanged(problemAdapter.expandedPosition);
    }

    public final void collapse() {
        // The open row is notified before the field is cleared so it rebinds in its collapsed
        // state.
        notifyItemChanged(this.expandedPosition);
        this.expandedPosition = -1;
        notifyItemChanged(this.expandedPosition);
    }
}
