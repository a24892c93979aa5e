package pager;

import androidx.viewpager.widget.ViewPager;

/**
 * Makes a pager inside a bottom sheet lay out again when its page changes, so the sheet scrolls
 * the page on screen.
 */
public final class PagerUtil {
    private PagerUtil() {
    }

    public static void setup(final ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewPager.requestLayout();
            }
        });
    }
}
