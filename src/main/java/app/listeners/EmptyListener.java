/*
 * Declares no methods, so implementing it adds no callbacks.
 */
package app.listeners;

public interface EmptyListener {
}
