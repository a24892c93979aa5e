/*
 * Handles the two buttons of MainActivity's exit dialog. Action 0 cancels the alarm that targets
 * PollingService, dismisses the dialog and finishes the activity. Any other action only dismisses
 * the dialog. Both paths read the dialog from the activity's exitDialog field, so that field must
 * be set before either button can be clicked.
 */
package com.quanelin.myframe.ui.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quanelin.service.PollingService;

public final class ExitConfirmListener implements View.OnClickListener {
    /**
     * 0 means confirm exit; every other value, including the 1 given to the "no" button, means
     * cancel.
     */
    public final int action;
    public final MainActivity activity;

    public ExitConfirmListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // Stop the polling alarm before closing the app
                Context applicationContext = activity.getApplicationContext();
                AlarmManager alarmManager = (AlarmManager) applicationContext.getSystemService(Context.ALARM_SERVICE);
                Intent intent = new Intent(applicationContext, PollingService.class);
                // AlarmManager.cancel only removes alarms whose PendingIntent matches this one
                // under Intent.filterEquals and has the same request code. So the component, the
                // action and request code 0 must equal those used when the alarm was scheduled.
                intent.setAction("com.example.service.PollingService");
                alarmManager.cancel(PendingIntent.getService(applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

                // The dialog is dismissed before finish so the popup does not outlive the window
                // it was shown in.
                activity.exitDialog.dismiss();
                activity.finish();
                return;
            default:
                activity.exitDialog.dismiss();
                return;
        }
    }
}
