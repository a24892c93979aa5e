/*
 * A Runnable that moves captcha setup onto the main thread in two hops. Run with type 0, it posts
 * a new task of type 1 through ThreadUtils.runOnMainThread; with any other type it calls
 * WidgetLoginDialog.initCaptcha directly on the current thread.
 */
package app.ui.listener;

import dialog.WidgetLoginDialog;

import toast.ThreadUtils;

public final class LoginDialogTask implements Runnable {

    public final int type;
    public final WidgetLoginDialog dialog;

    public LoginDialogTask(WidgetLoginDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                final WidgetLoginDialog widgetLoginDialog = dialog;
                // continue with type 1 on the main thread
                ThreadUtils.runOnMainThread(new LoginDialogTask(widgetLoginDialog, 1));


                break;
            default:
                WidgetLoginDialog.initCaptcha(dialog);
                break;
        }

    }
}
