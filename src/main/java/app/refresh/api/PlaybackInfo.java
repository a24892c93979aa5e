package app.refresh.api;

/**
 * A refresh header (marks the wrapper of a header view).
 */
public interface PlaybackInfo {
}
