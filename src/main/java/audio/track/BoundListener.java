/*
 * Holds a PlayerHost as a BaseLoadingDialog implementation and adds no behaviour of its own.
 */
package audio.track;

final class BoundListener implements BaseLoadingDialog {
    final PlayerHost delegate;

    BoundListener(PlayerHost delegate) {
        this.delegate = delegate;
    }
}
