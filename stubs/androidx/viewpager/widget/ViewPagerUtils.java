// Stand-in for ViewPagerUtils of the ViewPagerBottomSheet library (not served); it sits in ViewPager's package to read LayoutParams.position.
package androidx.viewpager.widget;

import android.view.View;

public class ViewPagerUtils {

    /** The page view shown at the pager's current item, or null. */
    public static View getCurrentView(ViewPager viewPager) {
        int currentItem = viewPager.getCurrentItem();
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View child = viewPager.getChildAt(i);
            ViewPager.LayoutParams params = (ViewPager.LayoutParams) child.getLayoutParams();
            if (!params.isDecor && params.position == currentItem) {
                return child;
            }
        }
        return null;
    }
}
