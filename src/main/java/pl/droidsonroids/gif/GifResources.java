/*
 * Loads a raw, drawable or mipmap resource as a GifDrawable and puts it on an ImageView, either as
 * its image or as its background.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

abstract class GifResources {
    static final List SUPPORTED_RESOURCE_TYPES = Arrays.asList("raw", "drawable", "mipmap");

    /**
     * Returns false when resources are null, the type is unsupported, or loading throws
     * IOException or NotFoundException; the view is left unchanged in those cases.
     */
    static boolean setResource(ImageView view, boolean srcOrBackground, int resourceId) {
        Resources resources = view.getResources();
        if (resources == null) {
            return false;
        }
        try {
            String resourceTypeName = resources.getResourceTypeName(resourceId);
            GifDrawable drawable;
            if (!SUPPORTED_RESOURCE_TYPES.contains(resourceTypeName)) {
                return false;
            }
            drawable = new GifDrawable(resources, resourceId);
            // true sets the source image; false sets the background.
            if (srcOrBackground) {
                view.setImageDrawable(drawable);
            } else {
                view.setBackground(drawable);
            }
            return true;
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }
}
