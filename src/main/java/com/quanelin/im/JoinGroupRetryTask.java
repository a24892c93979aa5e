/*
 * Runnable that calls ImGroupManager.joinGroup every 500 ms on joinHandler and counts runs in
 * joinRetryCount. Past 20 runs it removes pending posts and resets the count to 1.
 */
package com.quanelin.im;

final class JoinGroupRetryTask implements Runnable {

    final ImGroupManager manager;
    @Override
    public void run() {
        if (manager.joinRetryCount > 20) {
            manager.joinHandler.removeCallbacks(manager.joinRetryTask);
            manager.joinRetryCount = 1;
            return;
        }
        manager.joinGroup(manager.groupId, manager.listener);
        manager.joinRetryCount++;
        manager.joinHandler.postDelayed(this, 500);
    }

    JoinGroupRetryTask(ImGroupManager manager) {
        this.manager = manager;
    }
}
