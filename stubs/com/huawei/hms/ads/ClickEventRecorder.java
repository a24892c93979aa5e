// Stand-in for the Huawei ads SDK's click reporter: ads are not rebuilt, so it reports no click.
package com.huawei.hms.ads;

import android.content.Context;

public final class ClickEventRecorder {
    private static final ClickEventRecorder INSTANCE = new ClickEventRecorder();

    private ClickEventRecorder() {
    }

    public static ClickEventRecorder getInstance(Context context) {
        return INSTANCE;
    }

    public void recordClick() {
    }
}
