/*
 * Shrinks the view's text so it fits the padded width and height, searching whole pixel sizes
 * below the requested size. Each size, text or line-limit change leads to resizeText. resizeText
 * measures the available area and either reuses a size cached for the current text length or runs
 * findMaxTextSize, a binary search that lays the text out at each candidate size. The chosen size
 * is applied through the superclass setter, so currentTextSize keeps the requested size as the
 * upper bound for later fits. Cached sizes are dropped when the view's size, line limit or
 * requested size changes.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.ui.AppHelper;

public class AutoResizeTextView extends AppCompatTextView {
    /** Requested font size, the upper bound when fitting. */
    private float currentTextSize;

    /** Available width for the text. */
    private int availableWidth;

    /** Maximum lines to display. */
    private int maxLines;

    /** Spacing multiplier of text. */
    private float spacingMultiplier = 1.0f;

    /** Additional spacing of text. */
    private float spacingAdd = 0.0f;

    /** Size the fitting search starts from. */
    private float maxTextSize = 1;

    /** Whether value initialized. */
    private boolean initialized;

    /** Used to measure text. */
    private TextPaint paint;

    /** RectF for text jobs. */
    private final RectF textBounds = new RectF();

    /**
     * Area the text must fit in, from the origin to the padded width and height; resizeText sets
     * it on each call.
     */
    private RectF targetBounds;

    /**
     * Never changed in this class, so resizeText always reuses sizes keyed by text length.
     */
    private boolean useCache = true;

    /**
     * Maps text length to fitted size, so texts of equal length share one entry. A result of 0,
     * SparseIntArray's default for a missing key, means the size has not been computed yet.
     */
    private SparseIntArray sizeCache;

    /**
     * findMaxTextSize reaches this view through sizeTester.view to lay out text at candidate
     * sizes.
     */
    private final PayEditTextListener sizeTester = new PayEditTextListener(this);

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppHelper.applyFontScale(context,context.getResources().getConfiguration());
        // A separate copy of the view's paint, so candidate sizes set during fitting do not change
        // the paint used for drawing.
        paint = new TextPaint(getPaint());
        spacingMultiplier = getLineSpacingMultiplier();
        spacingAdd = getLineSpacingExtra();
        // Save the original text size
        currentTextSize = getTextSize();
        targetBounds = new RectF();
        sizeCache = new SparseIntArray();

        // Avoid zero value
        if (maxLines == 0) {
            // findMaxTextSize treats -1 as no line limit.
            maxLines = -1;
        }

        // Set initialized
        initialized = true;
    }

    private void resizeText() {
        // Skip calls made before the constructor has finished
        if (!initialized) {
            return;
        }

        // The search runs from maxTextSize (1 px) up to one below the requested size. If the
        // requested size is 1 px or less, the range is empty and 1 is applied.
        final int maxTextSize = (int) this.maxTextSize;
        final int heightLimit = getMeasuredHeight() - getCompoundPaddingBottom() - getCompoundPaddingTop();
        availableWidth = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (availableWidth < 0) {
            availableWidth = 0;
        }

        targetBounds.right = availableWidth;
        targetBounds.bottom = heightLimit;
        final int start = (int) currentTextSize;
        int size = start;
        if (!useCache) {
            size = AutoResizeTextView.findMaxTextSize(maxTextSize, start, sizeTester, targetBounds);
        } else {
            final String text = getText().toString();
            // The size is searched once per text length. For example, after "Hello" is fitted, any
            // other five-character text gets the same size without a new search.
            final int key = text == null ? 0 : text.length();
            size = sizeCache.get(key);
            if (size == 0) {
                size = AutoResizeTextView.findMaxTextSize(maxTextSize, start, sizeTester, targetBounds);
                sizeCache.put(key, size);
            }
        }

        // Calls the superclass setter to bypass this class's setTextSize overrides, which would
        // overwrite currentTextSize and clear the cache.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Binary search over whole sizes from start to end - 1. Each probe sets the copied paint to
     * the candidate size. With one line, the text box is the font spacing high and the measured
     * width wide. Otherwise a StaticLayout at availableWidth gives the height and the widest line,
     * and more lines than the limit counts as not fitting. Example: for 1 to 19, where sizes up to
     * 13 fit, the probes are 10 (fits), 15 (no), 12 (fits), 13 (fits) and 14 (no), which ends with
     * lo 14 above hi 13 and returns 13.
     */
    private static int findMaxTextSize(final int start, final int end, final PayEditTextListener sizeTester,
                                       final RectF availableSpace) {
        int lo = start;
        int hi = end - 1;
        int mid;
        int midWidth;
        int lastBest = lo;
        while (lo <= hi) {
            // The unsigned shift halves the sum, so a large lo + hi cannot give a negative
            // midpoint.
            mid = (lo + hi) >>> 1;
            // Lay the text out at the candidate size: -1 when it fits, 1 when it does not
            AutoResizeTextView view = (AutoResizeTextView) sizeTester.view;
            view.paint.setTextSize(mid);
            String text = view.getText().toString();
            boolean singleLine = view.getMaxLines() == 1;
            RectF textRect = view.textBounds;
            boolean tooManyLines = false;
            if (singleLine) {
                textRect.bottom = view.paint.getFontSpacing();
                textRect.right = view.paint.measureText(text);
            } else {
                StaticLayout layout = new StaticLayout(text, view.paint, view.availableWidth,
                        Layout.Alignment.ALIGN_NORMAL, view.spacingMultiplier, view.spacingAdd, true);
                // A getMaxLines result of -1 means no limit, so the line count is checked only
                // against a set limit.
                if (view.getMaxLines() != -1 && layout.getLineCount() > view.getMaxLines()) {
                    tooManyLines = true;
                } else {
                    textRect.bottom = layout.getHeight();
                    int maxWidth = -1;
                    for (int i = 0; i < layout.getLineCount(); i++) {
                        if (maxWidth < layout.getLineWidth(i)) {
                            maxWidth = (int) layout.getLineWidth(i);
                        }
                    }
                    textRect.right = maxWidth;
                }
            }
            if (tooManyLines) {
                midWidth = 1;
            } else {
                // Moves the measured box to the origin, so contains compares only its size with
                // the available area.
                textRect.offsetTo(0.0F, 0.0F);
                midWidth = availableSpace.contains(textRect) ? -1 : 1;
            }
            if (midWidth < 0) {
                lastBest = lo;
                lo = mid + 1;
            } else if (midWidth > 0) {
                hi = mid - 1;
                lastBest = hi;
            } else {
                return mid;
            }
        }

        return lastBest;
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Cleared on every size callback, even before the sizes are compared, because cached sizes
        // depend on the bounds.
        sizeCache.clear();
        super.onSizeChanged(w, h, oldw, oldh);

        if (w != oldw || h != oldh) {
            refitText();
        }
    }

    @Override
    protected final void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        super.onTextChanged(text, start, before, after);
        // Refits on every edit. With the cache, a search runs only for a text length not seen
        // since the last clear.
        refitText();
    }

    @Override
    public final void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        spacingMultiplier = mult;
        spacingAdd = add;
    }

    @Override
    public final void setLines(final int lines) {
        super.setLines(lines);
        maxLines = lines;
        // sizeCache can be null here because the superclass constructor may call these overrides
        // before this class's fields are assigned.
        if (sizeCache != null) sizeCache.clear();
        refitText();
    }

    @Override
    public final void setMaxLines(final int maxlines) {
        super.setMaxLines(maxlines);
        maxLines = maxlines;
        if (sizeCache != null) sizeCache.clear();
        refitText();
    }

    @Override
    public final int getMaxLines() {
        return maxLines;
    }

    @Override
    public final void setSingleLine() {
        super.setSingleLine();
        maxLines = 1;
        if (sizeCache != null) sizeCache.clear();
        refitText();
    }

    @Override
    public final void setText(final CharSequence text, final TextView.BufferType type) {
        super.setText(text, type);
        if (text != null) {
            text.toString();
            resizeText();
        }
    }

    @Override
    public final void setTextSize(final float size) {
        // Unlike TextView's one-argument form, the value is stored without unit conversion, so it
        // is treated as pixels.
        currentTextSize = size;
        sizeCache.clear();
        getText().toString();
        resizeText();
    }

    @Override
    public final void setSingleLine(final boolean singleLine) {
        super.setSingleLine(singleLine);
        if (sizeCache != null) sizeCache.clear();
        if (singleLine) {
            maxLines = 1;
        } else {
            // false stores -1, which removes the line limit for fitting.
            maxLines = -1;
        }

        refitText();
    }

    @Override
    public final void setTextSize(final int unit, final float size) {
        final Context c = getContext();
        Resources r;

        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }

        // Converts to pixels; for example, 14 sp at a scaled density of 2 becomes 28 px, the upper
        // bound for the next fit.
        currentTextSize =
                TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
        sizeCache.clear();
        getText().toString();
        resizeText();
    }

    private void refitText() {
        getText().toString();
        resizeText();
    }
}
