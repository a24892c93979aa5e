/*
 * Accordion list of rule texts in which at most one row is open, recorded in expandedPosition (-1
 * when none). convert shows or hides a row's detail layout from that field. A tap on the header
 * goes through DropdownClickListener to toggleArrowAnimation, which starts the arrow rotation.
 * Only when the rotation ends does ArrowAnimationListener change expandedPosition and request
 * rebinds, so the visible state changes after the animation.
 */
package app.lottery;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

public final class PlayRulesAdapter extends BaseQuickAdapter<String, ViewHolder> {

    /**
     * Package-private so that ArrowAnimationListener can update it.
     */
    int expandedPosition = -1;

    public PlayRulesAdapter(List data) {
        super(R.layout.item_game_playrules, data);
    }

    @Override
    protected final void convert(ViewHolder helper, String item) {

        LinearLayout layout_dwon = helper.getView(R.id.layout_down);
        LinearLayout layout_up = helper.getView(R.id.layout_up);
        ImageView down_img = helper.getView(R.id.dropdownBtn);
        // New animation objects are loaded on every bind. setFillAfter keeps the arrow at its
        // rotated end angle once the animation finishes.
        Animation drop_anim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_open);
        Animation drop_anim2 = AnimationUtils.loadAnimation(mContext, R.anim.rotate_close);
        drop_anim.setFillAfter(true);
        drop_anim2.setFillAfter(true);

        if (helper.getAdapterPosition() == expandedPosition) {
            layout_dwon.setVisibility(View.VISIBLE);
            down_img.setImageResource(R.mipmap.drop_minus);
        } else {
            layout_dwon.setVisibility(View.GONE);
            down_img.setImageResource(R.mipmap.drop_plus);
            // While some other row is open, each closed row replays the close rotation when it
            // rebinds.
            if (expandedPosition != -1){
                down_img.startAnimation(drop_anim2);
            }
        }

        // The title comes from the adapter position; for example, position 3 shows "Title 3".
        helper.setText(R.id.title1, "Title " + helper.getAdapterPosition());
        helper.setText(R.id.content1, item);

        layout_up.setOnClickListener(new DropdownClickListener(this, helper, down_img, drop_anim2, drop_anim, 0));
    }

    /**
     * Clears the open row and rebinds the row that was open so that it draws closed.
     */
    public final void collapse() {

        int last = this.expandedPosition;
        this.expandedPosition = -1;
        this.notifyItemChanged(last);
        this.notifyItemChanged(this.expandedPosition);
    }

    public static void toggleArrowAnimation(PlayRulesAdapter adapter,
                                            ViewHolder helper,
                                            ImageView dropdownBtn,
                                            Animation drop_anim,
                                            Animation drop_anim2) {

        // Tapping the open row plays the collapse animation with listener mode 0. Any other row
        // plays the expand animation with mode 1, which opens it and closes the previous one.
        if (adapter.expandedPosition == helper.getAdapterPosition()) {
            dropdownBtn.startAnimation(drop_anim);
            drop_anim.setAnimationListener(new ArrowAnimationListener(adapter, helper, dropdownBtn, 0));
        } else {
            dropdownBtn.startAnimation(drop_anim2);
            drop_anim2.setAnimationListener(new ArrowAnimationListener(adapter, helper, dropdownBtn, 1));
        }
    }
}
