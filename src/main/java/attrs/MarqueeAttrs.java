package attrs;

/**
 * Attribute sets that custom views read from their XML.
 */
public final class MarqueeAttrs {
    /**
     * WelverioHeader reads no attribute of its own.
     */
    public static final int[] HEADER_ATTRS = {};

    private MarqueeAttrs() {
    }
}
