/*
 * Binds GameBalanceActivity's title, list and refresh layout from its inflated view, attaches a
 * click listener to the back view, and undoes this on unbind. The activity has no field for the
 * back view. The binding keeps that view itself so it can detach the listener later. unbind may
 * run only once.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class GameBalanceActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; a null value means the bindings were already cleared.
     */
    private GameBalanceActivity target;
    /**
     * Held only so unbind can remove its click listener.
     */
    private View backView;

    public GameBalanceActivity_ViewBinding(final GameBalanceActivity gameBalanceActivity, View view) {
        this.target = gameBalanceActivity;
        gameBalanceActivity.headTitle = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        gameBalanceActivity.recycler = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        gameBalanceActivity.smartRefresh = (SmartRefreshLayout) Utils.castView(Utils.findRequiredView(view, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        // The description names only the method because back is not an activity field here; a
        // missing back view still makes the lookup throw.
        View viewBack = Utils.findRequiredView(view, R.id.back, "method 'onClick'");
        this.backView = viewBack;
        // The listener gets this binding, the activity and its own selector value.
        viewBack.setOnClickListener(new ClickAction(this, gameBalanceActivity, 2));
    }

    @Override
    public final void unbind() {
        GameBalanceActivity gameBalanceActivity = this.target;
        if (gameBalanceActivity != null) {
            this.target = null;
            gameBalanceActivity.headTitle = null;
            gameBalanceActivity.recycler = null;
            gameBalanceActivity.smartRefresh = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
