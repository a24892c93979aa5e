/*
 * Routes debounced clicks to an activity chosen by mode. Modes 0 and 1 pass the clicked view to
 * AgentWebActivity.onClick, while any other mode calls CustomerWebViewActivity's no-argument
 * onClick.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

import app.ui.BaseMvpActivity;

final class UnbinderClickListener extends DebouncingOnClickListener {
    final Unbinder unbinder;
    /**
     * Must be the activity type that the mode expects, or the cast in doClick fails.
     */
    final BaseMvpActivity target;
    public final int mode;

    @Override
    public void doClick(View p) {
        switch (this.mode) {
            case 0:
                ((AgentWebActivity) this.target).onClick(p);
                return;
            case 1:
                ((AgentWebActivity) this.target).onClick(p);
                return;
            default:
                ((CustomerWebViewActivity) this.target).onClick();
        }
    }

    public UnbinderClickListener(Unbinder unbinder, BaseMvpActivity target, int mode) {
        super();
        this.mode = mode;
        this.unbinder = unbinder;
        this.target = target;
    }
}
