/*
 * Connects a WithdrawalDetailActivity to its views. The constructor finds the back button, title,
 * record list and refresh layout by id, casts each one and stores it in the activity. A click on
 * back calls the activity's no-argument onClick. unbind clears those fields and the back listener,
 * and it throws if called a second time.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyyqyw.pnwynr.qwkesg.R;

public class WithdrawalDetailActivity_ViewBinding implements Unbinder {
    private WithdrawalDetailActivity target;

    /**
     * The only clickable view on this screen, kept so unbind can remove its listener.
     */
    private View viewBack;

    public WithdrawalDetailActivity_ViewBinding(final WithdrawalDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The activity's onClick takes no view, because back is the only view bound to it.
                target.onClick();
            }
        });
        target.headTitle = Utils.castView(Utils.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.recyclerWithdrawlDetail = Utils.castView(Utils.findRequiredView(source, R.id.recycler_withdrawl_detail, "field 'recyclerWithdrawlDetail'"), R.id.recycler_withdrawl_detail, "field 'recyclerWithdrawlDetail'", RecyclerView.class);
        target.smartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        WithdrawalDetailActivity target = this.target;
        // target is cleared before the fields, so any later unbind fails here rather than partway
        // through.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.headTitle = null;
        target.recyclerWithdrawlDetail = null;
        target.smartRefresh = null;

        // The listener is removed through this handle, because target.back has already been set to
        // null above.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
