package app.core.callbacks;

/** A no-arg function returning an object. */
public interface Producer {
    /**
     * Takes no argument, and the result is untyped, so callers must cast it.
     */
    Object invoke();
}
