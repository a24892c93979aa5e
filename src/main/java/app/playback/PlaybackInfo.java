package app.playback;

/**
 * An item view of a pager indicator; it shows the selected page through View.setSelected.
 */
public interface PlaybackInfo {
}
