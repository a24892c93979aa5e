/*
 * Holds one shared SingleThreadExecutor, created when the class initializes.
 */
package pl.droidsonroids.gif;

abstract class ExecutorHolder {
    static final SingleThreadExecutor EXECUTOR = new SingleThreadExecutor();
}
