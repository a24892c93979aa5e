/*
 * A clickable skip label for a RelativeLayout parent, pinned to the top-end corner, or to the
 * bottom-end corner when the direction is "lr". The constructor does all the setup in order: label
 * text, then padding, then margins, each worked out from edgeMargin, alignment, direction, offset
 * and layoutMode. Once setCountdownEnabled(true) has been called, updateLeftTime fills the stored
 * format with a number; until then the label shows the plain skip string.
 */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hms.ads.fd;
import com.huawei.hms.ads.fv;
import com.huawei.hms.ads.kj;
import com.huawei.hms.ads.km;
import com.huawei.hms.ads.splash.R;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class SkipButtonView extends FrameLayout {
    public static final int STYLE_DEFAULT = 0;
    private static final String TAG = "\u1551";
    /**
     * Zero selects a base right spacing of 56 and any other value selects 16.
     */
    private int alignment;
    /**
     * Caps the padding and is subtracted from the matching margin. With alignment 0 and edgeMargin
     * 20, the unscaled right padding is 20 and the unscaled right margin is 36, which add up to
     * 56.
     */
    private int edgeMargin = 0;
    private int layoutMode;
    private int offset;
    private float textSize;
    private int height;
    private boolean countdownEnabled = false;
    fv listener;
    private boolean navBarHidden;
    /**
     * Set to "tr" when null; only "lr" changes any placement.
     */
    private final String direction;
    private TextView skipTextView;
    private String skipText;
    private Resources resources;
    private Context context;
    private String timeFormat;

    public SkipButtonView(Context context, String text, int alignment,
                          int layoutMode, int edgeMargin, String direction,
                          boolean hideNavBar, int offset, float textSize, int height) {
        super(context);
        this.context = context;
        this.resources = context.getResources();
        this.alignment = alignment;
        this.layoutMode = layoutMode;
        this.edgeMargin = edgeMargin;
        this.direction = direction != null ? direction : "tr";
        this.skipText = context.getString(R.string.hiad_default_skip_text);
        // The text is passed through kj.V, and when kj.Code returns true for the result, the timed
        // skip string resource is used instead.
        text = kj.V(text);
        if (kj.Code(text)) {
            text = this.context.getString(R.string.hiad_default_skip_text_time);
        }
        // Passed to String.format with a single int argument by updateLeftTime.
        this.timeFormat = text;
        this.navBarHidden = hideNavBar;
        this.offset = offset;
        this.textSize = textSize;
        this.height = height;
        View.inflate(getContext(), R.layout.hiad_view_skip_button, this);
        skipTextView = findViewById(R.id.hiad_skip_text);
        skipTextView.setText(this.skipText);
        // A zero or negative size or height keeps the value from the inflated layout.
        if (this.textSize > 0) {
            skipTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
        }
        if (this.height > 0) {
            skipTextView.setHeight(km.Code(this.context, (float) this.height));
        }
        skipTextView.setPadding(
                this.resources.getDimensionPixelOffset(R.dimen.hiad_margin_l),
                0,
                this.resources.getDimensionPixelOffset(R.dimen.hiad_margin_l),
                0);
        int paddingStartEnd =
                this.resources.getDimensionPixelOffset(R.dimen.hiad_margin_m);
        // For "lr" the top padding is the whole edgeMargin. Otherwise it is min(16, edgeMargin),
        // so edgeMargin 10 gives 10 before km.Code.
        int paddingTopBottom =
                km.Code(this.context,
                        (float) ("lr".equals(direction) ? this.edgeMargin
                                : Math.min(getDefaultPadding(false), this.edgeMargin)));
        // Takes the smaller of the alignment base and edgeMargin, so alignment 1 with edgeMargin
        // 24 gives 16.
        int paddingRight = this.alignment == 0 ? 56 : 16;
        paddingRight =
                km.Code(this.context, (float) Math.min(paddingRight, this.edgeMargin));
        int paddingBottom =
                km.Code(this.context,
                        (float) ("lr".equals(direction)
                                ? Math.min(getDefaultPadding(false), this.edgeMargin)
                                : this.edgeMargin));
        this.setPadding(paddingStartEnd, paddingTopBottom, paddingRight, paddingBottom);
        this.setClickable(true);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule("lr".equals(this.direction) ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        // Offset is added only when the button sits at the top.
        int topMargin = "lr".equals(direction)
                ? getTopMargin() : getTopMargin() + this.offset;
        int rightMargin = this.alignment == 0 ? 56 : 16;
        // Can go negative and is clamped to zero. For example, alignment 1 with edgeMargin 24
        // gives 16 - 24 = -8, which becomes 0.
        rightMargin -= this.edgeMargin;
        rightMargin =
                km.Code(this.context, (float) (rightMargin < 0 ? 0 : rightMargin));
        int bottomMargin = 0;
        // Only the bottom-aligned "lr" case gets a bottom margin. It is 24 minus edgeMargin,
        // clamped at zero, passed through km.Code, and then the km.Code(context) value is added
        // unless hideNavBar was set. For example, edgeMargin 8 gives 16 before km.Code.
        if ("lr".equals(this.direction)) {
            int navBarHeight = this.navBarHidden ? 0 : km.Code(this.context);
            if (!navBarHidden && fd.Code()) {
                fd.Code(TAG, "navigation bar h: %d", navBarHeight);
            }
            bottomMargin = getDefaultPadding(true);
            bottomMargin -= this.edgeMargin;
            bottomMargin = bottomMargin < 0 ? 0 : bottomMargin;
            bottomMargin = km.Code(this.context, (float) bottomMargin);
            bottomMargin += navBarHeight;
        }
        layoutParams.setMargins(0, topMargin, rightMargin, bottomMargin);
        this.setLayoutParams(layoutParams);
        this.setOnTouchListener(new ViewTouchListener(this, 1));
    }

    /**
     * Returns 0 for "lr". Otherwise it is 16 minus edgeMargin, clamped at zero before km.Code, so
     * edgeMargin 20 gives 0.
     */
    private int getTopMargin() {
        int topMargin = 0;
        if (!"lr".equals(direction)) {
            topMargin = getDefaultPadding(false);
            topMargin -= this.edgeMargin;
            topMargin = topMargin < 0 ? 0 : topMargin;
            topMargin = km.Code(this.context, (float) topMargin);
        }
        return topMargin;
    }

    // Default spacing in dp: 24 for the bottom edge, 16 otherwise.
    private int getDefaultPadding(boolean bottom) {
        int padding = 5 == layoutMode
                ? bottom ? 24 : 16 : bottom ? 24 : 16;

        return padding;
    }

    /**
     * Shows the plain skip text when countdown is off or the format is empty. If the format does
     * not fit one int argument, String.format throws IllegalFormatException, which is caught here
     * and the plain text is shown. Because this sets the TextView text, call it on the thread that
     * owns the view.
     */
    public final void updateLeftTime(int leftTime) {
        if (!countdownEnabled || TextUtils.isEmpty(timeFormat)) {
            skipTextView.setText(this.skipText);
            return;
        }
        try {
            String text = String.format(Locale.getDefault(), this.timeFormat, leftTime);
            fd.Code(TAG, "updateLeftTime : " + text);
            this.skipTextView.setText(text);
        } catch (IllegalFormatException e1) {
            fd.Z(TAG, "updateLeftTime IllegalFormatException");
            skipTextView.setText(this.skipText);
        }
    }

    /**
     * The listener is stored in a package-visible field.
     */
    public final void setListener(fv listener) {
        this.listener = listener;
    }

    /**
     * Only changes what the next updateLeftTime call shows; the current label text is left as it
     * is.
     */
    public final void setCountdownEnabled(boolean countdown) {
        countdownEnabled = countdown;
    }
}
