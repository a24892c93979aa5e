/*
 * Hands a tap to OpenGuardDialog.buy for its dialog; kind is stored but has no effect on the
 * click.
 */
package com.quanelin.dialog;

import android.view.View;

/**
 * The buy button of the open-guard sheet.
 */
final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    final OpenGuardDialog dialog;

    DialogClickListener(int kind, OpenGuardDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        OpenGuardDialog.buy(dialog);
    }
}
