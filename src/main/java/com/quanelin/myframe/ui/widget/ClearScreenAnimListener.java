/*
 * Flips the owning ClearScreenLayout's rightOpened flag when an animation ends, based on where its
 * offset stopped.
 */
package com.quanelin.myframe.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ClearScreenAnimListener extends AnimatorListenerAdapter {
    final ClearScreenLayout owner;

    @Override
    public final void onAnimationEnd(Animator animator) {
        // If the layout was open and is back at 0, it is now closed. If it was closed and the
        // offset has reached the full width on either side, it is now open. Any other end point
        // leaves the flag unchanged.
        if(owner.rightOpened && owner.currentOffset == 0){
            owner.rightOpened = !owner.rightOpened;
        }else if (!owner.rightOpened && Math.abs(owner.currentOffset) == owner.getWidth()) {
            owner.rightOpened = !owner.rightOpened;
        }
    }

    ClearScreenAnimListener(ClearScreenLayout clearscreenlayout) {
        super();
        owner = clearscreenlayout;
    }
}
