/*
 * Debounced click handler that hands a clicked view to its LottertFragment; ButterKnife's
 * DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LottertClickListener extends DebouncingOnClickListener {
    public final int type;
    final LottertFragment fragment;

    @Override
    public void doClick(View v) {
        // Every type value ends in fragment.onClick with the same view.
        switch(type){
            case 0:
                this.fragment.onClick(v);
                break;
            default:
                this.fragment.onClick(v);
        }
    }

    public LottertClickListener(LottertFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }
}
