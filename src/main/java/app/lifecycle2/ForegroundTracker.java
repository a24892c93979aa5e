/*
 * Tracks whether any of the app's activities is started and tells registered listeners when that
 * foreground state flips. When registered as lifecycle callbacks, each start cancels any pending
 * background task on the main handler and reports foreground, while the stop that brings the
 * started count to zero posts that task with a delay. deliverBackground reports background at most
 * once per such last stop, guarded by backgroundDelivered. All state is static, so every copy
 * shares one count, one flag and one listener set.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import app.stats.MainThreadHandler;

import tasks.DeferredTask;

import app.core.callbacks.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    private static int createdCount;
    private static boolean isForeground;
    private static int startedCount;
    public static final ForegroundTracker instance = new ForegroundTracker();

    /**
     * Set that tolerates listeners being added while setForeground iterates it; adding the same
     * function object twice keeps a single entry.
     */
    private static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    private static final DeferredTask backgroundTask = new DeferredTask(1);
    /**
     * Starts true so deliverBackground does nothing until a last stop has cleared it, and goes
     * back to true once background has been reported.
     */
    private static boolean backgroundDelivered = true;

    /**
     * Listeners run only on a real change, synchronously on the caller's thread; for example, a
     * second true while already foreground is dropped and nobody is called.
     */
    public static void setForeground(boolean z) {
        if (z != isForeground) {
            isForeground = z;
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                ((Function1) it.next()).invoke(Boolean.valueOf(z));
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    private ForegroundTracker() {
    }

    public static void addListener(Function1 function) {
        listeners.add(function);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        createdCount++;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Clamped at zero so an unmatched destroy cannot drive the count negative.
        createdCount = Math.max(0, createdCount - 1);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        startedCount++;
        // Cancels the delayed background post, so a quick stop-then-start, such as moving from one
        // activity to the next, never reports background; setForeground(true) then sees no change
        // and stays silent.
        MainThreadHandler.getMainHandler().removeCallbacks(backgroundTask);
        setForeground(true);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Clamped at zero so an unmatched stop cannot make the count negative and delay the zero
        // check below.
        startedCount = Math.max(0, startedCount - 1);
        if (startedCount == 0) {
            // Cleared here so the next deliverBackground call, whenever it runs, actually reports
            // background.
            backgroundDelivered = false;
            // the background switch is reported only if no activity starts within 700 ms
            MainThreadHandler.getMainHandler().postDelayed(backgroundTask, 700L);
        }
    }

    public static void deliverBackground() {
        if (!backgroundDelivered) {
            setForeground(false);
            backgroundDelivered = true;
        }
    }
}
