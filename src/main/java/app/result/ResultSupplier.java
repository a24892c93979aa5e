package app.result;

import androidx.activity.result.u1499_2;

/**
 * Supplies a u1499_2 result each time apply is called.
 */
public interface ResultSupplier {
    u1499_2 apply();
}
