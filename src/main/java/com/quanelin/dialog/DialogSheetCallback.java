/*
 * Only STATE_HIDDEN acts: a sheet swiped fully away dismisses its dialog, so no empty window stays
 * behind. Slide offsets are ignored.
 */
package com.quanelin.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Closes the open-guard sheet once it is dragged down out of sight.
 */
final class DialogSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final OpenGuardDialog dialog;
    public final int kind;

    DialogSheetCallback(OpenGuardDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.dismiss();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
