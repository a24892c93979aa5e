package pl.droidsonroids.gif;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

final class GifViewAttrs {
    boolean freezesAnimation;
    final int loopCount, sourceResId, backgroundResId;

    /**
     * Defaults: flag off, loopCount at -1, and 0 for both resource ids.
     */
    GifViewAttrs() {
        this.freezesAnimation = false;
        this.loopCount = -1;
        this.sourceResId = 0;
        this.backgroundResId = 0;
    }

    GifViewAttrs(ImageView view, AttributeSet set) {
        // Indexes 0 and 1 follow the order of R.styleable.GifView. Both values are read before
        // recycle().
        TypedArray obtainStyledAttributes = view.getContext().obtainStyledAttributes(set, R.styleable.GifView, 0, 0);
        this.freezesAnimation = obtainStyledAttributes.getBoolean(0, false);
        this.loopCount = obtainStyledAttributes.getInt(1, -1);
        obtainStyledAttributes.recycle();
        this.sourceResId = getResourceId(view, set, true);
        this.backgroundResId = getResourceId(view, set, false);
    }

    /**
     * Returns the src or background id only when it is raw, drawable or mipmap and GifResources.setResource could
     * not set it as a GIF. Otherwise returns 0.
     */
    private static int getResourceId(ImageView image, AttributeSet set, boolean src) {
        int attributeResourceValue = set.getAttributeResourceValue("http://schemas.android.com/apk/res/android", src ? "src" : "background", 0);
        if (attributeResourceValue > 0) {
            String resourceTypeName = image.getResources().getResourceTypeName(attributeResourceValue);
            if (GifResources.SUPPORTED_RESOURCE_TYPES.contains(resourceTypeName) && !GifResources.setResource(image, src, attributeResourceValue)) {
                return attributeResourceValue;
            }
        }
        return 0;
    }
}
