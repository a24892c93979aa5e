/*
 * An empty marker interface; it declares nothing, so implementing it needs no code.
 */
package app.registry;

public interface Registry {}
