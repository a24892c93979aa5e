package app.result;

import androidx.activity.result.ActivityResult;

/**
 * Supplies an ActivityResult each time apply is called.
 */
public interface ResultSupplier {
    ActivityResult apply();
}
