package audio.track;

/**
 * A listener bound to a player host (marks the listeners the host hands out).
 */
interface BaseLoadingDialog {
}
