package instrumentation;

/**
 * How activities are instrumented, kept as an int: 1 OFF, 2 START_ONLY, 3 FULL (the default).
 */
public final class ListHelper {
    private static final String[] NAMES = {"OFF", "START_ONLY", "FULL"};

    private ListHelper() {
    }

    /** Reads a setting by its name; an unknown name throws IllegalArgumentException. */
    public static int parse(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No AutoInstrument named " + name);
    }

    public static String describe(int value) {
        return value >= 1 && value <= NAMES.length ? NAMES[value - 1] : "null";
    }
}
