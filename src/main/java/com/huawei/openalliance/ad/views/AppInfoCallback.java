/*
 * When Code is called, lets the wrapped IssueRecord use non-Wi-Fi networks and then updates its
 * data; V calls are ignored.
 */
package com.huawei.openalliance.ad.views;

import com.huawei.hms.ads.ee;
import com.huawei.openalliance.ad.inter.data.AppInfo;

final class AppInfoCallback implements ee.a {
    final IssueRecord view;

    @Override
    public final void Code(AppInfo appInfo) {
        IssueRecord issueRecord = view;
        issueRecord.setAllowedNonWifiNetwork(true);
        issueRecord.updateData();
    }

    AppInfoCallback(IssueRecord issueRecord) {
        view = issueRecord;
    }

    @Override
    public final void V(AppInfo appInfo) {
    }
}
