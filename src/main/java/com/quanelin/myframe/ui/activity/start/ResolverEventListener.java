package com.quanelin.myframe.ui.activity.start;

import api.ApiService;
import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.estudio.oss_dns_resolver_v1.model.YumingResponse;
import com.estudio.oss_dns_resolver_v1.utils.KEventListener;
import com.google.gson.Gson;
import com.quanelin.im.ImInitializer;
import com.quanelin.myframe.MyApplication;
import model.InitResult;
import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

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

    /**
     * The chosen line answers the init request first; its answer is kept as the app's init data
     * (as LoginActivity.onInitResult keeps it), which the update check and the screens read, and
     * the IM SDK is set up with its app id (an IM login that finds it uninitialised comes back here).
     */
    @Override
    public final void onSuccess(YumingResponse response) {
        if (ApiClient.getRetrofit() == null) {
            goOn();
            return;
        }
        ApiClient.getRetrofit().create(ApiService.class).initApp().compose(RxTransformers.applySchedulers())
                .subscribe(new BaseCallback<InitResult>() {
                    @Override
                    public void onSuccess(InitResult result) {
                        if (result.getCode() == 0) {
                            MyApplication.initModel = new Gson().fromJson(new Gson().toJson(result), InitActModel.class);
                            if (MyApplication.imManager == null) {
                                MyApplication.imManager = new ImInitializer();
                            }
                            MyApplication.imManager.init();
                        }
                        goOn();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        goOn();
                    }
                });
    }

    private void goOn() {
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
