/*
 * Stores a timeout with its TimeUnit and converts on demand; toMillis saturates at Long.MAX_VALUE
 * instead of overflowing.
 */
package decoration;

import java.util.concurrent.TimeUnit;

/**
 * Holds a timeout and its unit.
 */
public final class ChipSpacingDecoration {
    private final long timeout;
    private final TimeUnit unit;

    public ChipSpacingDecoration(long timeout, TimeUnit unit) {
        this.timeout = timeout;
        this.unit = unit;
    }

    public final long toMillis() {
        return unit.toMillis(timeout);
    }
}
