/*
 * Runnable that picks its work by ordinal: 0 re-posts itself as ordinal 1 onto the activity's UI
 * thread, and 1 runs CheckActivity.initialize. Any other ordinal treats target as a
 * ProgressTimerTask and advances the resolver progress.
 */
package com.quanelin.myframe.ui.activity.start;

import android.app.Activity;

import com.estudio.oss_dns_resolver_v1.data.logic.CoreLogic;

public final class CheckTask implements Runnable {
    public final int ordinal;

    @Override
    public final void run() {
        switch (this.ordinal) {
            case 0: {
                Activity activity = (CheckActivity) this.target;

                activity.runOnUiThread(new CheckTask(1, activity));

                break;
            }
            case 1:
                CheckActivity.initialize((CheckActivity) this.target);
                break;
            default:
                ProgressTimerTask task = (ProgressTimerTask) this.target;

                // Adds 2 only while the bar is below 90; a bar at 88 still adds, one at 90 stops.
                if (task.activity.checkPro.getProgress() < 90) {

                    CoreLogic.updateProgress(CoreLogic.currentProgress() + 2);
                }
                break;
        }
    }

    public final Object target;

    public CheckTask(int ordinal, Object target) {
        this.ordinal = ordinal;
        this.target = target;
    }
}
