/*
 * Runnable that calls ImGroupManager.quitGroup for mGroupId every 500 ms on quitHandler and counts
 * runs in quitRetryCount. Past 20 runs it removes pending posts and resets the count to 1.
 */
package com.quanelin.im;

final class QuitGroupRetryTask implements Runnable{

    final ImGroupManager manager;
    @Override
    public void run() {
        if (manager.quitRetryCount > 20) {
            manager.quitHandler.removeCallbacks(manager.quitTask);
            manager.quitRetryCount = 1;
            return;
        }
        manager.quitGroup(manager.mGroupId);
        manager.quitRetryCount++;
        manager.quitHandler.postDelayed(this, 500);
    }

    QuitGroupRetryTask(ImGroupManager manager) {
        this.manager = manager;
    }
}
