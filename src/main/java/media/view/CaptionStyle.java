/*
 * An immutable set of caption colors, edge settings and typeface. DEFAULT is white text on black
 * with a transparent window, edge type 0, a white edge and no typeface.
 */
package media.view;

import android.graphics.Color;
import android.graphics.Typeface;

public final class CaptionStyle {

    public static final CaptionStyle DEFAULT = new CaptionStyle(Color.WHITE,Color.BLACK,Color.TRANSPARENT,0,Color.WHITE,null);

    public final int textColor;
    public final int backgroundColor;
    public final int edgeType;
    public final int edgeColor;
    public final int windowColor;
    public final Typeface typeface;

    /**
     * The parameter order differs from the field order: windowColor comes third and edgeType
     * fourth, so positional calls must follow this signature.
     */
    public CaptionStyle(int textColor, int backgroundColor, int windowColor, int edgeType, int edgeColor, Typeface typeface) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.windowColor = windowColor;
        this.typeface = typeface;
    }
}
