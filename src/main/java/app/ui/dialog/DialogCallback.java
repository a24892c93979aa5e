package app.ui.dialog;

import body.OnDialogEventCallback;
import body.OnDialogEventListener;

/**
 * Kind 0 serves list bodies and kind 1 serves item bodies; both behave the same. circleListeners must be
 * non-null.
 */
final class DialogCallback implements OnDialogEventListener, OnDialogEventCallback {
    final CircleDialogBuilder builder;
    public final int kind;

    public DialogCallback(final CircleDialogBuilder circleDialogBuilder, final int n) {
        this.kind = n;
        this.builder = circleDialogBuilder;
    }

    @Override
    public void onDialogEvent() {
        switch (kind) {
            case 0:
                this.builder.params.circleListeners.getClass();
                break;
            default:
                this.builder.params.circleListeners.getClass();
                break;
        }
    }
}
