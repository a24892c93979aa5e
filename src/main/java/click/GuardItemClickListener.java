/*
 * A DataLoader that stores the ObjectPool passed to its constructor in a private field.
 */
package click;

import loader.DataLoader;
import loader.ObjectPool;

public final class GuardItemClickListener extends DataLoader {
    private final ObjectPool pool;

    public GuardItemClickListener(ObjectPool pool) {
        this.pool = pool;
    }
}
