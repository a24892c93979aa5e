package app.marker;

/**
 * Empty interface with no members; implementing it only tags a type.
 */
public interface Tag {
}
