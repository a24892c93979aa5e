/*
 * Timer task that, on each tick, adds 2 to its own count and posts a CheckTask with ordinal 2 to
 * the main thread to push the resolver progress forward.
 */
package com.quanelin.myframe.ui.activity.start;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.estudio.oss_dns_resolver_v1.data.logic.CoreLogic;

import java.util.TimerTask;

final class ProgressTimerTask extends TimerTask {
    final CheckActivity activity;

    ProgressTimerTask(CheckActivity activity) {
        this.activity = activity;
    }

    // 当前进度
    int currentProgress = 0;

    @Override
    public final void run() {
        // 更新进度
        currentProgress += 2;

        // Cancels the shared timer on the 31st tick, when the count reaches 62, or as soon as the
        // resolver reports 100.
        if (60 < currentProgress || 100 <= CoreLogic.currentProgress()) {
            activity.progressTimer.cancel();
        } else {
            Log.d("timer", "run: " + currentProgress);
            new Handler(Looper.getMainLooper()).post(new CheckTask(2, this));
        }

    }
}
