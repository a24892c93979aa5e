/*
 * Handles the switch-line dialog's cancel button: it posts a LogMessage naming this class to the
 * default EventBus, then dismisses the activity's switchLineDialog.
 */
package app.ui;

import android.view.View;

import app.event.LogMessage;
import org.greenrobot.eventbus.EventBus;

final class CancelClickListener implements View.OnClickListener {
    final BaseMvpActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EventBus.getDefault().post(new LogMessage(CancelClickListener.class.getName() + " - clickedCancel"));
        this.activity.switchLineDialog.dismiss();
    }

    CancelClickListener(BaseMvpActivity activity) {
        this.activity = activity;
    }
}
