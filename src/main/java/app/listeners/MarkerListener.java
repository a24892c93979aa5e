/*
 * Declares no methods; implementing it adds no callbacks or behaviour.
 */
package app.listeners;

public interface MarkerListener {
}
