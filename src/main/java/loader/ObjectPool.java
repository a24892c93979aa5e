package loader;

/**
 * Pool handed to the loaders a factory builds.
 */
public class ObjectPool {
    private final int size;

    public ObjectPool(int size) {
        this.size = size;
    }

    public final int getSize() {
        return size;
    }
}
