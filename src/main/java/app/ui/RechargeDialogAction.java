/*
 * Callback for BaseActivity's insufficient-funds dialog. On confirm it starts RechargeActivity
 * using the activity's base context, checks with the Kotlin intrinsic that the dialog argument is
 * non-null, then dismisses it as a BaseDialogView. bindAppQuery only defers to AppSession.
 */
package app.ui;

import android.content.Intent;

import app.view.BaseDialogView;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppSession;
import app.dialog.DialogView;

final class RechargeDialogAction extends AppSession {
    final BaseActivity activity;

    RechargeDialogAction(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void bindAppQuery(DialogView dialogView) {
        super.bindAppQuery(dialogView);
    }

    @Override
    public final void onConfirm(DialogView dialogView) {
        BaseActivity baseActivity = this.activity;
        baseActivity.startActivity(new Intent(baseActivity.getBaseContext(), RechargeActivity.class));
        Intrinsics.checkNotNullParameter(dialogView, "dialogView");
        ((BaseDialogView) dialogView).dismiss();
    }
}
