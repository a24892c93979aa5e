package attrs;

/**
 * Attribute sets that custom views read from their XML.
 */
public final class MarqueeAttrs {
    /**
     * WelverioHeader reads no attribute of its own.
     */
    public static final int[] HEADER_ATTRS = {};

    /**
     * CustomTextViewOutline reads indexes 0 to 5 and 8 (shadow color, dy, radius, dx, outline color,
     * outline width). No resource declares these attributes and no layout sets them, so none is read.
     */
    public static final int[] styleable = new int[9];

    private MarqueeAttrs() {
    }
}
