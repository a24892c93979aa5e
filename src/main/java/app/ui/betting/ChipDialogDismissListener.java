/*
 * Clears the chip selection held by ChipBettingView whenever the chip choice dialog closes.
 * ChipDialogClickListener installs it each time it opens that dialog.
 */
package app.ui.betting;

import android.content.DialogInterface;

public final class ChipDialogDismissListener implements DialogInterface.OnDismissListener {
    public final ChipBettingView chipView;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ChipBettingView.clearSelection(this.chipView);
    }

    public ChipDialogDismissListener(ChipBettingView chipView) {
        super();
        this.chipView = chipView;
    }
}
