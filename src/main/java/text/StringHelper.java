package text;

public final class StringHelper {

    /**
     * Appends both parts to the builder and returns its whole text.
     */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
