/*
 * Draws the content description as centered white text on top of whatever image the view holds,
 * and grows the measured size so that text plus padding fits. onMeasure and onDraw both read the
 * text through word() each time they run.
 */
package com.quanelin.myframe.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button whose art is missing: over its placeholder it writes its word, the content
 * description (返回, 关闭, 推广), and takes the size the word needs.
 */
public class WordImageView extends AppCompatImageView {

    private final Paint wordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WordImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wordPaint.setColor(Color.WHITE);
        wordPaint.setTextAlign(Paint.Align.CENTER);
        // 14 sp is converted to pixels with the display metrics, so the text scales with the
        // user's font size setting.
        wordPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    private String word() {
        // A null description becomes an empty word, which measures zero wide and draws nothing.
        return getContentDescription() == null ? "" : getContentDescription().toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = (int) wordPaint.measureText(word()) + getPaddingLeft() + getPaddingRight();
        int height = (int) wordPaint.getFontSpacing() + getPaddingTop() + getPaddingBottom();
        // Keeps the larger of the image's own measure and the text's need, then resolveSize caps
        // it at an AT_MOST bound or replaces it with an EXACTLY size.
        setMeasuredDimension(resolveSize(Math.max(width, getMeasuredWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getMeasuredHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ascent is negative, so (height − ascent − descent) / 2 centers the glyph box vertically;
        // e.g. height 100, ascent −26, descent 7 gives baseline 59.5, box 33.5 to 66.5.
        canvas.drawText(word(), getWidth() / 2f, (getHeight() - wordPaint.ascent() - wordPaint.descent()) / 2f, wordPaint);
    }
}
