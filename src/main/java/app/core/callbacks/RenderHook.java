/*
 * Declares an empty interface; it adds no behavior to implementers.
 */
package app.core.callbacks;

public interface RenderHook {
}
