package app.marker3;

/**
 * The main screen's marker under another name; the main screen and the Mine tab use app.marker.Tag.
 */
public interface Tag {
}
