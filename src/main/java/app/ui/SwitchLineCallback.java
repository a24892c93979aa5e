/*
 * Completion callback for the line switch that ClickAction index 0 starts. Success and error both
 * just dismiss the activity's loading dialog and ignore the response; neither resets
 * switchingLine, which only onEventMessage clears.
 */
package app.ui;

import com.estudio.oss_dns_resolver_v1.model.YumingResponse;
import com.estudio.oss_dns_resolver_v1.utils.SwitchLineListener;

final class SwitchLineCallback implements SwitchLineListener {
    final BaseMvpActivity activity;

    SwitchLineCallback(BaseMvpActivity activity) {
        this.activity = activity;
    }

    @Override // com.estudio.oss_dns_resolver_v1.utils.SwitchLineListener
    public final void onSuccess(YumingResponse yumingResponse) {
        this.activity.dismissLoadingDialog();
    }

    @Override // com.estudio.oss_dns_resolver_v1.utils.SwitchLineListener
    public final void onError() {
        this.activity.dismissLoadingDialog();
    }
}
