package app.core.callbacks;

/**
 * A function of two arguments.
 */
public interface BinaryFunction {

  /**
   * Both arguments and the result are untyped, so callers cast each one.
   */
  Object combine(Object first, Object second);
}
