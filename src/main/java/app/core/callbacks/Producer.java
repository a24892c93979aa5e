package app.core.callbacks;

/** A no-arg function returning an object. */
public interface Producer extends kotlin.jvm.functions.Function0 {
    /**
     * Takes no argument, and the result is untyped, so callers must cast it.
     */
    Object invoke();
}
