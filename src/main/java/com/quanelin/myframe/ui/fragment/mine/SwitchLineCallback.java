/*
 * Passed to the line-switch call as its listener; both outcomes call MineFragment.onCancel(). The
 * YumingResponse handed to onSuccess is not read at all.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.estudio.oss_dns_resolver_v1.model.YumingResponse;
import com.estudio.oss_dns_resolver_v1.utils.SwitchLineListener;

/**
 * Success and error alike only close the Mine tab's loading dialog.
 */
final class SwitchLineCallback implements SwitchLineListener {
    final MineFragment fragment;

    SwitchLineCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(YumingResponse yumingResponse) {
        fragment.onCancel();
    }

    @Override
    public final void onError() {
        fragment.onCancel();
    }
}
