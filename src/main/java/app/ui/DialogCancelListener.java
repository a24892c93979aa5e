/*
 * Cancel listener for BaseActivity's loading dialogs. showLoadingDialog passes type 0 and the
 * cancelable variant passes 1, but both branches call onLoadingCancelled on the owner, so the type
 * does not change the outcome.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final BaseActivity owner;

    public DialogCancelListener(BaseActivity owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                this.owner.onLoadingCancelled();
                return;
            default:
                this.owner.onLoadingCancelled();
                return;
        }
    }
}
