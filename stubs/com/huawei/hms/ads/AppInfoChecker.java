// Stand-in for the Huawei ads SDK's app info check: the stand-in offers no app to download, so no info is valid.
package com.huawei.hms.ads;

import com.huawei.openalliance.ad.inter.data.AppInfo;

public final class AppInfoChecker {
    private AppInfoChecker() {
    }

    public static boolean isValid(AppInfo appInfo) {
        return false;
    }
}
