/*
 * Runnable that refreshes an IssueRecord's view, choosing by kind whether to follow the refresh
 * with IssueRecord.access$1900.
 */
package com.huawei.openalliance.ad.views;

final class ViewRefreshTask implements Runnable {
    final IssueRecord owner;
    public final int kind;

    @Override
    public final void run() {
        // Kinds 0 and 1 only refresh; kinds 2, 3, 4 and any other value refresh first and then
        // call access$1900.
        switch (kind) {
        default:
            owner.refreshView();
            IssueRecord.access$1900(owner);
            return;
        case 1:
            owner.refreshView();
            return;
        case 2:
        case 3:
        case 4:
            owner.refreshView();
            IssueRecord.access$1900(owner);
            return;
        case 0:
            owner.refreshView();
            return;
        }
    }

    public ViewRefreshTask(IssueRecord issueRecord, int i) {
        kind = i;
        owner = issueRecord;
    }
}
