package app.ui.dialog;

import android.view.View;

import body.DialogController;

import core.DialogHost;

/**
 * Kind 0 is the positive button: it dismisses and then calls clickPositiveListener. Any other kind is the confirm
 * button: it cancels and then calls clickNeutralListener.
 */
final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    final CircleDialogBuilder builder;
    final DialogController owner;

    public ButtonClickListener(final CircleDialogBuilder circleDialogBuilder, final DialogController dialogController, final int n) {
        this.kind = n;
        this.builder = circleDialogBuilder;
        this.owner = dialogController;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 0:
                // The controller is closed before the user callback runs, so the callback sees the
                // dialog already gone.
                owner.dismiss();
                if (this.builder.params.circleListeners.clickPositiveListener != null) {
                    this.builder.params.circleListeners.clickPositiveListener.onClick(view);
                }
                // When manualClose is false the host is dismissed too. builder.listener must then implement
                // DialogHost, or the cast throws.
                if (!this.builder.params.dialogParams.manualClose) {
                    ((DialogHost) this.builder.listener).dismiss();
                }
                return;
            default:
                owner.cancel();
                if (this.builder.params.circleListeners.clickNeutralListener != null) {
                    this.builder.params.circleListeners.clickNeutralListener.onClick(view);
                }
                if (!this.builder.params.dialogParams.manualClose) {
                    ((DialogHost) this.builder.listener).dismiss();
                }
                return;
        }
    }
}
