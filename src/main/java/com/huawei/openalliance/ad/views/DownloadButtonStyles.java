package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hms.ads.nativead.R;

import java.util.Locale;

public class DownloadButtonStyles {
    protected ButtonStyle normalStyle = new ButtonStyle();
    protected ButtonStyle processingStyle;
    protected ButtonStyle installingStyle;

    public DownloadButtonStyles(Context context) {
        // processingStyle and buttonStyle are the same object, so filling buttonStyle below fills
        // processingStyle.
        ButtonStyle buttonStyle = new ButtonStyle();
        processingStyle = buttonStyle;
        installingStyle = new ButtonStyle();
        normalStyle.background = context.getResources().getDrawable(R.drawable.hiad_app_down_btn_normal);
        normalStyle.textColor = context.getResources().getColor(R.color.hiad_down_normal_text);
        // Only the processing background goes through loadDrawable, so only it is mirrored in
        // right-to-left locales.
        buttonStyle.background = loadDrawable(context, R.drawable.hiad_app_down_btn_processing);
        buttonStyle.textColor = context.getResources().getColor(R.color.hiad_app_down_processing_text);
        installingStyle.background = context.getResources().getDrawable(R.drawable.hiad_app_down_btn_installing);
        installingStyle.textColor = context.getResources().getColor(R.color.hiad_app_down_installing_text);
    }

    // Mirrors the drawable for right-to-left locales
    protected Drawable loadDrawable(Context context, int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        // Mirroring needs API 23 or later; on older versions the drawable is returned unchanged.
        if (Build.VERSION.SDK_INT >= 23 && TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            StyleHelper.rtlHelper.mirror(drawable);
        }
        return drawable;
    }

    public ButtonStyle getNormalStyle() {
        return this.normalStyle;
    }

    public ButtonStyle getProcessingStyle() {
        return this.processingStyle;
    }

    public ButtonStyle getStyle(Context context, Download.DownloadStatus downloadStatus) {
        // Looks the enum ordinal up in a table: codes 1 and 2 give processing, 3 installing,
        // anything else normal.
        int i2 = StatusSwitchMap.downloadStatusOrdinals[downloadStatus.ordinal()];
        if (i2 == 1 || i2 == 2) {
            return this.processingStyle;
        }
        if (i2 != 3) {
            // Goes through the public getter, so a subclass override of getNormalStyle applies
            // here too.
            return getNormalStyle();
        }
        return this.installingStyle;
    }
}
