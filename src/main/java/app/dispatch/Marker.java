/*
 * Empty interface with no members; implementing it adds no behavior.
 */
package app.dispatch;

public interface Marker {
}
