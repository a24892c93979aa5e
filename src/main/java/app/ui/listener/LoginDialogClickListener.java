/*
 * Routes a click to one of two static WidgetLoginDialog handlers chosen by type: 0 calls
 * onTouristLogin, and any other value calls onLoginClick, in both cases passing the stored dialog.
 */
package app.ui.listener;

import android.view.View;

import dialog.WidgetLoginDialog;

public final class LoginDialogClickListener implements View.OnClickListener {
    public final int type;
    public final WidgetLoginDialog dialog;

    public LoginDialogClickListener(WidgetLoginDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                WidgetLoginDialog.onTouristLogin(dialog);
                break;
            default:
                WidgetLoginDialog.onLoginClick(dialog);
                break;
        }
    }


}
