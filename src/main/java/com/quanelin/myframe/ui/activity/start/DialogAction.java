/*
 * Callback for the check screen's confirm dialog, with behaviour chosen by ordinal. With 0, onShow
 * dismisses the dialog view and sets the bar to 1; any other ordinal finishes the activity.
 * onDismiss opens the service link for every ordinal and then calls the parent's onDismiss.
 */
package com.quanelin.myframe.ui.activity.start;

import app.util.AppSession;

import app.view.BaseDialogView;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.DialogView;

final class DialogAction extends AppSession {
    final CheckActivity activity;

    public DialogAction(CheckActivity activity, int ordinal) {
        this.ordinal = ordinal;
        this.activity = activity;
    }
    public final int ordinal;

    @Override
    public final void onShow(DialogView dialogView) {
        switch (this.ordinal) {
            case 0: {
                // Ordinal 0 requires a non-null dialogView; checkNotNullParameter throws
                // otherwise.
                Intrinsics.checkNotNullParameter(dialogView, "dialogView");
                ((BaseDialogView) dialogView).dismiss();

                activity.checkPro.setProgress(1);
                break;
            }
            default:
                activity.finish();
                super.onDismiss(dialogView);
        }
    }

    @Override
    public final void onDismiss(DialogView dialogView) {
        switch (ordinal) {
            case 0:
                activity.openServiceLink();
                super.onDismiss(dialogView);
                break;
            default: {
                activity.openServiceLink();
                super.onDismiss(dialogView);
            }
        }
    }
}
