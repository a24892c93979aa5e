/*
 * Binds FollowAnchorActivity's views from its inflated layout, wires a click listener to the back
 * arrow, and undoes all of it on unbind. The constructor looks up each required view by id and
 * casts it into the matching activity field. It also keeps the back view so its listener can be
 * detached later. unbind nulls the fields and the listener once.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class FollowAnchorActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its being null marks the binding as cleared.
     */
    private FollowAnchorActivity target;
    /**
     * Kept only so unbind can detach the click listener.
     */
    private View backView;

    public FollowAnchorActivity_ViewBinding(final FollowAnchorActivity followAnchorActivity, View view) {
        this.target = followAnchorActivity;
        // findRequiredView throws with this description when the id is absent; the back view
        // serves both as a field and as the click target.
        View viewBack = Utils.findRequiredView(view, R.id.back, "field 'back' and method 'onClick'");
        followAnchorActivity.back = (ImageView) Utils.castView(viewBack, R.id.back, "field 'back'", ImageView.class);
        this.backView = viewBack;
        // Registered as the back view's click listener; unbind removes it again.
        viewBack.setOnClickListener(new ClickAction(this, followAnchorActivity, 1));
        followAnchorActivity.headTitle = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        followAnchorActivity.anchorRecycler = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.anchor_recycler, "field 'anchorRecycler'"), R.id.anchor_recycler, "field 'anchorRecycler'", RecyclerView.class);
        followAnchorActivity.layout = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.layout22, "field 'layout'"), R.id.layout22, "field 'layout'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        FollowAnchorActivity followAnchorActivity = this.target;
        if (followAnchorActivity != null) {
            this.target = null;
            followAnchorActivity.back = null;
            followAnchorActivity.headTitle = null;
            followAnchorActivity.anchorRecycler = null;
            followAnchorActivity.layout = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
