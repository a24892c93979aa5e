/*
 * Callback contract for page scroll state, scroll offset and page selection events.
 */
package listener;

public interface OnPageChangeListener {
    void onPageScrollStateChanged(int i);

    void onPageScrolled(int i, float f);

    void onPageSelected(int i);
}
