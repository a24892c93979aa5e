/*
 * When the switch-line dialog is cancelled, it posts a LogMessage naming this class to the default
 * EventBus; the dialog itself is not touched.
 */
package app.ui;

import android.content.DialogInterface;

import app.event.LogMessage;
import org.greenrobot.eventbus.EventBus;

final class LogCancelListener implements DialogInterface.OnCancelListener {
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        EventBus.getDefault().post(new LogMessage(LogCancelListener.class.getName() + " - canceled dialog"));
    }
}
