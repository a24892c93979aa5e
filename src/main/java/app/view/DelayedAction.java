/*
 * Runnable that performs one BaseDialog step chosen by kind: 0 runs runPending, 1 shows, 2 closes,
 * 3 hides, 4 only checks the target for null, and any other value resets the window. Kind and
 * target are fixed at construction, so an instance repeats the same step each time it runs.
 */
package app.view;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final BaseDialog target;

    @Override
    public final void run() {
        int num = this.kind;
        BaseDialog target = this.target;
        switch (num) {
            case 0:
                BaseDialog.runPending(target);
                return;
            case 1:
                BaseDialog.show(target);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.close();
                return;
            case 3:
                BaseDialog.hide(target);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(target, "this$0");
                return;
            default:
                BaseDialog.resetWindow(target);
                return;
        }
    }

    public DelayedAction(BaseDialog target, int i) {
        this.kind = i;
        this.target = target;
    }
}
