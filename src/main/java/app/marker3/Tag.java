package app.marker3;

/**
 * Marks the main screen, the host the Mine tab expects to be attached to.
 */
public interface Tag {
}
