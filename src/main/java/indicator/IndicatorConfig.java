package indicator;

import android.content.Context;

/**
 * Look of one indicator item: drawables and sizes (px) when normal and when selected.
 */
public class IndicatorConfig {
    public int normalDrawable;
    public int selectedDrawable;
    public int itemWidth;
    public int selectedWidth;
    public int itemHeight;
    public int marginStart;
    public int marginEnd;

    public IndicatorConfig(Context context) {
    }
}
