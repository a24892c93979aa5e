/*
 * Holds a static instance of itself and one eagerly created ServiceLocator, which getHelper
 * returns.
 */
package app.util.holder;

public final class ServiceHolder {

    /**
     * 单例
     */
    static final ServiceHolder instance = new ServiceHolder();

    private static final ServiceLocator helperInstance = new ServiceLocator();

    public static ServiceLocator getHelper() {
        return helperInstance;
    }

}
