/*
 * Draws a white triangle under a row of tabs and moves it as a ViewPager scrolls. The tab count
 * comes from the first styled attribute and defaults to 2. onFinishInflate gives each child a
 * fixed width of screen width divided by the tab count. onSizeChanged builds the triangle path
 * that dispatchDraw needs, so drawing relies on a size pass having run first. setViewPager
 * registers IndicatorPageListener. onPageScrolled stores the page and offset, may scroll the row
 * near its last tabs, and then invalidates so dispatchDraw places the triangle again.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.common.ui.AppHelper;
import com.quanelin.myframe.R;

/**
 * indicator mainly base on layout "view_guard_indicator"
 */
public class ViewPagerTriangleIndicator extends LinearLayout {
    private Paint paint;
    private Path mPath;
    private int mTabCount;
    private int mTriangleWidth;
    private int mTriangleHeight;
    /**
     * Field initializers run after the superclass constructor, so getContext is already set here.
     * On a 1080px screen the cap is 1080 / 3 / 6 = 60px.
     */
    private int mMaxTriangleWidth = getScreenWidth() / 3 / 6;
    private int mStartOffset;
    public static final int DEFAULT_POSITION = 0;
    private List mItems;
    View mIndicator;
    ViewPager mViewPager;
    ImageView mSilver;
    int mPosition = DEFAULT_POSITION;  //current position
    float mPositionOffset = 0f;//offset of view pager

    public ViewPagerTriangleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerTriangleIndicator);
        if (ta != null) {
            // onSizeChanged and onPageScrolled divide by mTabCount, so it must not be zero.
            mTabCount = ta.getInt(0, 2);
            ta.recycle();
        }
        AppHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());
        paint = new Paint();
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * get screen width 获取屏幕的宽度
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    static void scanChildren(ViewPagerTriangleIndicator indicator) {
        int cCount = indicator.getChildCount();
        for (int i = 0; i < cCount; i++) {
            indicator.getChildAt(i);
        }
    }

    @Override
    protected final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        //draw triangle under current indicator view
        int tabWidth = getScreenWidth() / 3;
        // Converts 35dp to pixels with rounding: at density 3 this gives 105.5, truncated to 105.
        int margin = (int) (35 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        // Turns page and scroll offset into pixels: page 1 at offset 0.5 with a 360px tab gives
        // 180 + 360 = 540.
        int position = (int) (tabWidth * mPositionOffset + mPosition * tabWidth);

        int startTriangleOffset = mStartOffset + position + margin;

        // Clamps the start so the triangle never begins left of one tab width.
        if (startTriangleOffset < tabWidth) {
            startTriangleOffset = tabWidth;
        }
        AppHelper.logLong("tabWidth===", "" + tabWidth);
        AppHelper.logLong("sWidth===", "" + startTriangleOffset);


        // Moves the origin to the bottom edge; the path's apex has negative y, so the triangle
        // points upward from there.
        canvas.translate(startTriangleOffset, getHeight());

        canvas.drawPath(mPath, paint);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();

        int cCount = getChildCount();
        if (mTabCount == 0 || cCount == 0)
            return;

        for (int i = 0; i < cCount; i++) {
            View view = getChildAt(i);
            @SuppressWarnings("cast")
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            // Weight 0 stops leftover space from changing the fixed width set on the next line.
            lp.weight = 0;
            lp.width = getScreenWidth() / mTabCount;
            view.setLayoutParams(lp);
        }

    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // For w = 1080 and 2 tabs this gives 90, which the cap lowers to 60 on a 1080px screen;
        // the height is then 60 / 2 - 8 = 22.
        mTriangleWidth = (int) (w / mTabCount / 6);
        if (mTriangleWidth > mMaxTriangleWidth) {
            mTriangleWidth = mMaxTriangleWidth;
        }
        mTriangleHeight = (int) (mTriangleWidth / 2) - 8;

        //initial startOffset under indicator view
        mStartOffset = (int) (w / mTabCount / 2 - mTriangleWidth / 2);

        mPath = new Path();
        // The base runs along y = 0 from 0 to the width, and the apex sits at half the width,
        // mTriangleHeight above.
        mPath.moveTo(0, 0);//start point
        mPath.lineTo(mTriangleWidth, 0);//next point
        mPath.lineTo(mTriangleWidth / 2, -mTriangleHeight);
        mPath.close();//complete the border
    }


    public final void setItems(ArrayList items) {
        mItems = items;
        getRootView();

        // The old children are removed only when items is non-empty; otherwise the new indicator
        // view is added after them.
        View view = View.inflate(getContext(), R.layout.view_guard_indicator, null);
        mIndicator = view;
        mSilver = (ImageView) view.findViewById(R.id.iv_guard_silver);

        if (mItems != null && mItems.size() > 0) {


            removeAllViews();
            if (mItems.size() > 0) {
                mSilver.setOnClickListener(new RoomNoOpClickListener());
            }

        }

        addView(mIndicator);

        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {

            getChildAt(i);
        }

        getChildAt(0);
    }

    public final void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Each call adds another listener, so calling it twice delivers every scroll twice.
        mViewPager.addOnPageChangeListener(new IndicatorPageListener(this));
    }

    protected final void onPageScrolled(int position, float positionOffset) {
        int tabWidth = getScreenWidth() / mTabCount;
        this.mPosition = position;
        this.mPositionOffset = positionOffset;

        // The row scrolls only while the pager is within the last two tab slots and there are more
        // children than slots: with 3 tabs of 360px, position 1 and offset 0.5, it scrolls to 180
        // + (1 - 1) * 360 = 180.
        if (mTabCount - 2 <= position && positionOffset > 0) {
            if (getChildCount() > mTabCount) {
                int toScreenShiftRight = 2;
                int scrollToPostion = (int) (tabWidth * positionOffset + (position - (mTabCount - toScreenShiftRight)) * tabWidth);
                scrollTo(scrollToPostion, 0);
            }
        }
        invalidate();
    }
}
