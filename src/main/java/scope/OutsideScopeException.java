package scope;

/**
 * Thrown when a scope is bound after it has ended.
 */
public class OutsideScopeException extends RuntimeException {
    public OutsideScopeException(String message) {
        super(message);
    }
}
