package loader;

/**
 * Data that can be read again from its start.
 */
public interface ListenerException {
    Object rewind();

    void cleanup();
}
