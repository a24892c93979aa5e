/*
 * Checked exception for an unexpected audio track timestamp; the constructor takes the actual
 * value before the expected one.
 */
package audio.track;

public final class TimestampDiscontinuityException extends Exception {
    public TimestampDiscontinuityException(long actual, long expected) {
        super("Unexpected audio track timestamp discontinuity: expected " + expected + ", got " + actual);
    }
}
