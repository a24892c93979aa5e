/*
 * Callback interface that declares no methods.
 */
package app.message.center;

public interface ActivityCallback {
}
