/*
 * Looks up ProblemActivity's header, list and refresh layout by id and stores them in its fields.
 * back is looked up once, both for its field and for a debounced listener that calls the
 * activity's onClick().
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * This class binds the views of ProblemActivity; only back gets a click listener, which unbind()
 * removes.
 */
public class ProblemActivity_ViewBinding implements Unbinder {
    private ProblemActivity target;

    /**
     * Kept so unbind() can detach the listener from the same view even after target.back is
     * nulled.
     */
    private View viewBack;

    public ProblemActivity_ViewBinding(final ProblemActivity target, View source) {
        this.target = target;

        // One lookup serves both the field and the listener. findRequiredView throws
        // IllegalStateException when the id is missing, and castView does so when the view is not
        // an ImageView.
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Uses the final constructor parameter, not the field that unbind() clears.
                target.onClick();
            }
        });
        target.headTitle = Utils.castView(Utils.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.headRight = Utils.castView(Utils.findRequiredView(source, R.id.head_right, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
        target.rightImage = Utils.castView(Utils.findRequiredView(source, R.id.right_image, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
        target.recycler = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.smartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        ProblemActivity target = this.target;
        // A second call fails here, before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.headTitle = null;
        target.headRight = null;
        target.rightImage = null;
        target.recycler = null;
        target.smartRefresh = null;

        // Detaching the listener stops the view from reaching the activity after unbinding.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
