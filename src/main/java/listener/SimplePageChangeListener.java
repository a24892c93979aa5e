/*
 * Listener base whose final no-op scroll callbacks leave only onPageSelected for subclasses to
 * implement.
 */
package listener;

public abstract class SimplePageChangeListener implements OnPageChangeListener {
    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f) {
    }
}
