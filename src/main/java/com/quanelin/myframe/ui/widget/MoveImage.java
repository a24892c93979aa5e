/*
 * Image view that the user drags around the screen. On press it records the raw screen point. Each
 * move shifts the view by the finger's change since the last event and keeps it inside the screen
 * size read at construction. On release, a whole gesture longer than 50 pixels on either axis is
 * consumed; shorter ones go to the base class as a normal touch.
 */
package com.quanelin.myframe.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.common.ui.AppHelper;
import com.quanelin.myframe.utils.WordImageView;

@SuppressLint("AppCompatCustomView")
public class MoveImage extends WordImageView {
    /**
     * Previous event's raw position, updated after every move so each delta covers only the latest
     * step.
     */
    private int lastRawX = 0;// 上次移动的坐标
    private int lastRawY = 0;// 上次移动的坐标
    private int deltaX;// 本次移动的偏移量
    private int deltaY;// 本次移动的偏移量
    /**
     * Raw press position, compared on release to measure the whole gesture.
     */
    private float downRawX = 0;// 按下时的坐标
    private float downRawY = 0;// 按下时的坐标

    /**
     * Screen size in pixels, read once in the constructor and used as the drag bounds.
     */
    private int screenWidth;
    private int screenHeight;

    public MoveImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        screenWidth = AppHelper.getScreenWidth(context);
        screenHeight = AppHelper.getScreenHeight(context);
        AppHelper.applyFontScale(getContext(),getContext().getResources().getConfiguration());
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // 点下时
            case MotionEvent.ACTION_DOWN:
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                break;
            case MotionEvent.ACTION_MOVE:
                deltaX = (int) event.getRawX() - lastRawX;
                deltaY = (int) event.getRawY() - lastRawY;
                // Every edge shifts by the same delta; for example, left 100 with deltaX -30 gives
                // 70.
                int childLeft = getLeft() + deltaX;
                int childTop = getTop() + deltaY;
                int childRight = getRight() + deltaX;
                int childBottom = getBottom() + deltaY;
                // 处理子控件位置
                if (childLeft < 0) {
                    childLeft = 0;
                    childRight = 0 + getWidth();
                }
                if (childRight > screenWidth) {
                    childRight = screenWidth;
                    childLeft = screenWidth - getWidth();
                }
                if (childTop < 0) {
                    childTop = 0;
                    childBottom = childTop + getHeight();
                }
                if (childBottom > screenHeight) {
                    childBottom = screenHeight;
                    childTop = childBottom - getHeight();
                }
                layout(childLeft, childTop, childRight, childBottom);
                // 记录本次触摸事件时的坐标
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                int offSetX = (int) (event.getRawX() - downRawX);
                int offSetY = (int) (event.getRawY() - downRawY);
                // 当滑动一定距离后认为是滑动事件
                if (Math.abs(offSetX) > 50 || Math.abs(offSetY) > 50) {
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
