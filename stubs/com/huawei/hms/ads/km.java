// Stand-in for the Huawei ads SDK's screen sizes (obfuscated name kept): dp to px, and the navigation bar height.
package com.huawei.hms.ads;

import android.content.Context;

public final class km {
    private km() {
    }

    public static int Code(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int Code(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id != 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
