package app.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer of a BaseDialogView's host: builds the BaseDialog that shows the view.
 */
final class HostProvider extends Lambda implements Function0 {
    public final int kind;
    final BaseDialogView view;

    public HostProvider(int kind, BaseDialogView view) {
        super(0);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return new BaseDialog(view);
    }
}
