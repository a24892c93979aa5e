package pl.droidsonroids.gif;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

final class u2dab_2 {
    boolean 䅻;
    final int 䃂, ѿ, 㹔;

    /**
     * Defaults: flag off, 䃂 at -1, and 0 for both resource ids.
     */
    u2dab_2() {
        this.䅻 = false;
        this.䃂 = -1;
        this.ѿ = 0;
        this.㹔 = 0;
    }

    u2dab_2(ImageView view, AttributeSet set) {
        // Indexes 0 and 1 follow the order of R.styleable.GifView. Both values are read before
        // recycle().
        TypedArray obtainStyledAttributes = view.getContext().obtainStyledAttributes(set, R.styleable.GifView, 0, 0);
        this.䅻 = obtainStyledAttributes.getBoolean(0, false);
        this.䃂 = obtainStyledAttributes.getInt(1, -1);
        obtainStyledAttributes.recycle();
        this.ѿ = 䅻(view, set, true);
        this.㹔 = 䅻(view, set, false);
    }

    /**
     * Returns the src or background id only when it is raw, drawable or mipmap and u3890_2.䅻 could
     * not set it as a GIF. Otherwise returns 0.
     */
    private static int 䅻(ImageView image, AttributeSet set, boolean src) {
        int attributeResourceValue = set.getAttributeResourceValue("http://schemas.android.com/apk/res/android", src ? "src" : "background", 0);
        if (attributeResourceValue > 0) {
            String resourceTypeName = image.getResources().getResourceTypeName(attributeResourceValue);
            if (u3890_2.䅻.contains(resourceTypeName) && !u3890_2.䅻(image, src, attributeResourceValue)) {
                return attributeResourceValue;
            }
        }
        return 0;
    }
}
