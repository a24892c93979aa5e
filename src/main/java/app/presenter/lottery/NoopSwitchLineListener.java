/*
 * Line-switch listener used by HotCallback; it ignores both the resolved line and the error.
 */
package app.presenter.lottery;

import com.estudio.oss_dns_resolver_v1.model.YumingResponse;
import com.estudio.oss_dns_resolver_v1.utils.SwitchLineListener;

final class NoopSwitchLineListener implements SwitchLineListener {
    public void onSuccess(final YumingResponse arg0) {
    }

    public void onError() {
    }
}
