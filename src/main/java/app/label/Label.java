/*
 * Empty interface with no members; implementing it only tags a type.
 */
package app.label;

public interface Label {
}
