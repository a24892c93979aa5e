/*
 * Binds GamePlayDescriptionActivity's four views by id and fails fast if one is missing or of the
 * wrong type. mainDim is made to forward clicks through ButterKnifeClickListener code 0 to the
 * activity's OnClick. unbind clears every field and the listener, and may run only once.
 */
package com.quanelin.myframe.ui.activity.welverio;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.WelverioHeader;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class GamePlayDescriptionActivity_ViewBinding implements Unbinder {
    private GamePlayDescriptionActivity target;

    /**
     * Kept so unbind can detach the one click listener this binding sets.
     */
    private View source;

    public GamePlayDescriptionActivity_ViewBinding(final GamePlayDescriptionActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.mainDim, "field 'mainDim' and method 'OnClick'");
        target.mainDim = view;
        this.source = view;
        // Code 0 selects the GamePlayDescriptionActivity branch of doClick.
        view.setOnClickListener(new ButterKnifeClickListener(this, target, 0));
        target.toolBarBg = Utils.castView(Utils.findRequiredView(source, R.id.toolBarBg, "field 'toolBarBg'"), R.id.toolBarBg, "field 'toolBarBg'", WelverioHeader.class);
        target.chooseActionRecycler = Utils.castView(Utils.findRequiredView(source, R.id.chooseActionRecycler, "field 'chooseActionRecycler'"), R.id.chooseActionRecycler, "field 'chooseActionRecycler'", RecyclerView.class);
        target.frameLayout = Utils.castView(Utils.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public final void unbind() {
        GamePlayDescriptionActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.mainDim = null;
            target.toolBarBg = null;
            target.chooseActionRecycler = null;
            target.frameLayout = null;
            // Removing the listener also drops its reference to the activity.
            this.source.setOnClickListener(null);
            this.source = null;
        } else {
            // A second unbind finds target null and lands here.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
