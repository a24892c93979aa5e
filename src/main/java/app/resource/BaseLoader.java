/*
 * An abstract base with only a no-argument constructor and no state or methods.
 */
package app.resource;

public abstract class BaseLoader {
    public BaseLoader() {
    }
}
