package vip;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Icon of a VIP level; levels above the last icon show the last one.
 */
public final class TextHelper {
    private static final int[] VIP_ICONS = {
            R.mipmap.ic_vip_0, R.mipmap.ic_vip_1, R.mipmap.ic_vip_2, R.mipmap.ic_vip_3, R.mipmap.ic_vip_4,
            R.mipmap.ic_vip_5, R.mipmap.ic_vip_6, R.mipmap.ic_vip_7, R.mipmap.ic_vip_8, R.mipmap.ic_vip_9
    };

    private TextHelper() {
    }

    public static int getVipIcon(int vip) {
        return VIP_ICONS[Math.max(0, Math.min(vip, VIP_ICONS.length - 1))];
    }
}
