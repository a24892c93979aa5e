// Stand-in for the Huawei ads SDK's page opener: ads are not rebuilt, so it shows nothing.
package com.huawei.hms.ads;

import android.content.Context;

public final class UrlOpener {
    private UrlOpener() {
    }

    public static void open(Context context, String url) {
    }
}
