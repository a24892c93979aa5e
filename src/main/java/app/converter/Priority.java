/*
 * Four priority levels in declared order, plus a helper returning a fresh copy of them.
 */
package app.converter;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW;

    public static Priority[] copyValues() {
        return values().clone();
    }
}
