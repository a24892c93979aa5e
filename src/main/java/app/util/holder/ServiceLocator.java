/*
 * Exposes ServiceHolder's package-private static instance through a public static accessor.
 */
package app.util.holder;

public final class ServiceLocator {
    public static ServiceHolder getInstance() {
        return ServiceHolder.instance;
    }
}
