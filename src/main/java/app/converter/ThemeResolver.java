/*
 * Static helpers that read theme and styled-attribute values. The drawable and color-list
 * resolvers first try the resource id stored at an index through ThemedResources, then fall back
 * to the array's own lookup. The theme helpers resolve an attribute through the context's theme,
 * and resolveThemeInt turns a missing value into an IllegalArgumentException that names the
 * caller. Two public attribute-id arrays are exposed for reading styled attributes, along with a
 * font-scale check.
 */
package app.converter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;

import app.ui.resources.ThemedResources;

import app.R;

public abstract class ThemeResolver {
    /**
     * A TypedArray obtained with this array is indexed by position in it, so reordering entries
     * changes which value each index reads.
     */
    public static final int[] elevationAttrs = {
        android.R.attr.elevation,
        R.attr.backgroundTint,
        R.attr.behavior_draggable,
        R.attr.behavior_expandedOffset,
        R.attr.behavior_fitToContents,
        R.attr.behavior_halfExpandedRatio,
        R.attr.behavior_hideable,
        R.attr.behavior_peekHeight,
        R.attr.behavior_saveFlags,
        R.attr.behavior_skipCollapsed,
        R.attr.gestureInsetBottomIgnored,
        R.attr.shapeAppearance,
        R.attr.shapeAppearanceOverlay
    };
    public static final int[] progressAttrs = {
        R.attr.swipeRefreshLayoutProgressSpinnerBackgroundColor
    };

    /**
     * Resolves a Drawable from the given array, preferring a non-zero resource id resolved through
     * ThemedResources and falling back to TypedArray.getDrawable.
     */
    public static Drawable resolveDrawable(Context context, TypedArray array, int index) {
        Drawable drawable;
        int resourceId;
        // The order of the checks matters: the id is read only when a value exists, and the themed
        // lookup runs only for a non-zero id. A null from that lookup falls through to the array's
        // own drawable.
        if (array.hasValue(index)
                && (resourceId = array.getResourceId(index, 0)) != 0
                && (drawable = ThemedResources.getDrawable(context, resourceId)) != null) {
            return drawable;
        }
        return array.getDrawable(index);
    }

    /**
     * Gets a TypedValue for a given theme attribute. Returns null if not found.
     */
    public static TypedValue resolveThemeValue(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        // Passing true resolves references, so an attribute that points at another resource yields
        // the final value rather than the reference.
        return context.getTheme().resolveAttribute(attr, typedValue, true) ? typedValue : null;
    }

    /**
     * Gets an integer from a theme value. Throws IllegalArgumentException if not found.
     */
    public static int resolveThemeInt(Context context, int attr, String consumer) {
        TypedValue resolved = resolveThemeValue(context, attr);
        if (resolved != null) {
            // Returns the raw data word without checking the value's type.
            return resolved.data;
        }
        throw new IllegalArgumentException(String.format(
            "%1$s requires a value for the %2$s attribute to be set in your app theme. You can"
            + " either set the attribute in your theme or update your theme to inherit from"
            + " Theme.MaterialComponents (or a descendant).",
            consumer, context.getResources().getResourceName(attr)));
    }

    /**
     * Same resolve order as resolveDrawable, for a ColorStateList read from a TintTypedArray.
     */
    public static ColorStateList resolveColorStateList(
            Context context, TintTypedArray array, int index) {
        ColorStateList colorStateList;
        int resourceId;
        if (array.hasValue(index)
                && (resourceId = array.getResourceId(index, 0)) != 0
                && (colorStateList = ThemedResources.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return array.getColorStateList(index);
    }

    /**
     * Same resolve order for a ColorStateList read from a plain TypedArray.
     */
    public static ColorStateList resolveColorAttr(Context context, TypedArray array, int index) {
        ColorStateList colorStateList;
        int resourceId;
        if (array.hasValue(index)
                && (resourceId = array.getResourceId(index, 0)) != 0
                && (colorStateList = ThemedResources.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return array.getColorStateList(index);
    }

    /**
     * Returns whether the system font scale is at least 1.3.
     */
    public static boolean isLargeFontScale(Context context) {
        // A scale of 1.3 gives true and 1.29 gives false.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
