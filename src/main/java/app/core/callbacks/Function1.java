package app.core.callbacks;

/**
 * A function of one argument.
 */
public interface Function1 {
    /**
     * Argument and result are both Object, so callers cast each one themselves.
     */
    Object invoke(Object o);
}
