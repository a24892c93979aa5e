package com.huawei.openalliance.ad.views;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.ads.fd;

/**
 * One class serves two containers: mode 0 casts container to AnimatedImageBase, any other value to
 * SkipButtonView, so a mismatched pair throws ClassCastException.
 */
final class ViewTouchListener implements View.OnTouchListener {
    // 0: image view touch, anything else: skip button touch
    public final int mode;
    final ViewGroup container;

    public ViewTouchListener(ViewGroup container, int mode) {
        this.mode = mode;
        this.container = container;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                // Only ACTION_DOWN (0) is reported; later events of the gesture are consumed
                // without a report.
                if (motionEvent.getAction() == 0) {
                    AnimatedImageBase animatedImageBase = (AnimatedImageBase) container;
                    // Clearing the container's listener and making the view unclickable keeps
                    // further down events through the container from sending another report.
                    animatedImageBase.setOnTouchListener(null);
                    view.setClickable(false);
                    float rawX = motionEvent.getRawX();
                    float rawY = motionEvent.getRawY();
                    if (fd.Code()) {
                        fd.Code("PPSBaseView", "touch down image x=%f, y=%f", Float.valueOf(rawX), Float.valueOf(rawY));
                    }
                    // Raw screen coordinates are truncated to ints, so 120.7 becomes 120.
                    animatedImageBase.eventReporter.Code((int) rawX, (int) rawY, animatedImageBase.adData, animatedImageBase.adShowStartTime);
                }
                return true;
            default:
                float rawX2 = motionEvent.getRawX();
                float rawY2 = motionEvent.getRawY();
                if (motionEvent.getAction() == 0) {
                    SkipButtonView skipButtonView = (SkipButtonView) container;
                    skipButtonView.setOnTouchListener(null);
                    view.setClickable(false);
                    if (fd.Code()) {
                        int unused = SkipButtonView.STYLE_DEFAULT;
                        fd.Code("\u1551", "touch down skipAdButton x=%f, y=%f", Float.valueOf(rawX2), Float.valueOf(rawY2));
                    }
                    if (skipButtonView.listener != null) {
                        skipButtonView.listener.Code((int) rawX2, (int) rawY2);
                    }
                }
                // Returning true consumes every event in both modes.
                return true;
        }
    }
}
