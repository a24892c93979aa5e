// Stand-in for the Huawei ads SDK's task runner: runs a task later on the main thread.
package com.huawei.hms.ads;

import android.os.Handler;
import android.os.Looper;

public final class TaskRunner {
    private TaskRunner() {
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
