/*
 * Abstract unchecked exception that carries only a message, for concrete subclasses to extend.
 */
package app.converter;

public abstract class RegistryException extends RuntimeException {
    public RegistryException(String message) {
        super(message);
    }
}
