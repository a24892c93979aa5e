// Stand-in for TabLayoutNiubility (not served): a horizontally scrolling row of tab views.
package com.cy.tablayoutniubility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class TabLayoutScroll extends HorizontalScrollView {
    private final LinearLayout mTabContainer;

    public TabLayoutScroll(Context context) {
        this(context, null);
    }

    public TabLayoutScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTabContainer = new LinearLayout(context);
        addView(mTabContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public LinearLayout getTabContainer() {
        return mTabContainer;
    }
}
