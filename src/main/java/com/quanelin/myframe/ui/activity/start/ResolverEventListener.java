package com.quanelin.myframe.ui.activity.start;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.estudio.oss_dns_resolver_v1.model.YumingResponse;
import com.estudio.oss_dns_resolver_v1.utils.KEventListener;
import com.quanelin.myframe.MyApplication;

/**
 * The line resolver's progress drives the launcher's bar. Once a line answers, the update check
 * runs (when init data is known) or the bar is run to its end, which opens the next screen.
 */
final class ResolverEventListener implements KEventListener {
    final CheckActivity activity;

    ResolverEventListener(CheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(int progress) {
        activity.postProgress(progress);
    }

    @Override
    public final void onSuccess(YumingResponse response) {
        activity.dismissLoadingDialog();
        InitActModel initModel = MyApplication.initModel;
        if (initModel != null && initModel.getData() != null) {
            CheckActivity.showUpdateDialog(activity, initModel.getData());
        } else {
            activity.postProgress(120);
        }
    }

    /**
     * No line answered: the next screen still opens, where a line can be switched again.
     */
    @Override
    public final void onError() {
        activity.dismissLoadingDialog();
        activity.showToast("线路连接失败");
        activity.postProgress(120);
    }
}
