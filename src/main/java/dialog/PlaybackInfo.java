package dialog;

/**
 * Posted 2 s after a tourist-login tap: lets the widget's buttons take taps again.
 */
final class PlaybackInfo implements Runnable {
    final WidgetLoginDialog dialog;

    PlaybackInfo(WidgetLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.clickEnabled = true;
    }
}
