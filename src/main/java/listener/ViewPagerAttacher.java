/*
 * Contract for attaching to a given ViewPager, with a second object passed alongside it.
 */
package listener;

import androidx.viewpager.widget.ViewPager;

public interface ViewPagerAttacher {
    void attach(ViewPager viewPager, androidx.viewpager.widget.u417b viewPagerHelper);
}
