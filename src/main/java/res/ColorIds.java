package res;

/**
 * Colour of the gift panel's send button.
 */
public final class ColorIds {
    public static int colorRes;

    private ColorIds() {
    }
}
