// Stand-in for the Huawei ads SDK's ad link opener (obfuscated name kept): ads are not rebuilt, so it opens nothing.
package com.huawei.hms.ads;

import android.content.Context;

public final class jv {
    private jv() {
    }

    public static void Code(Context context, String link) {
    }
}
