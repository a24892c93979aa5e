package app.registry;

import app.media.TargetWrapper;

public final class TargetRegistry {

    /**
     * Returns the wrapper that stands for the registered target.
     */
    public static Object register(TargetWrapper wrapper) {
        return wrapper;
    }
}
