/*
 * Joins a prefix and an int into one string; a null prefix gives "null".
 */
package helper;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
