/*
 * Issues the IM-related HTTP calls for an attached view. msgTest and sign each build ApiService
 * from the shared Retrofit client, apply the shared schedulers and subscribe a callback that
 * forwards the result to mView. Both return without any callback when Retrofit is not ready, no
 * token is stored, or no view is attached.
 */
package com.quanelin.im;

import android.text.TextUtils;

import com.quanelin.myframe.base.BasePresenter;
import java.io.Serializable;

import api.ApiService;
import contract.ImContract;
import network.ApiClient;
import network.RxTransformers;
import request.MsgTestRequest;
import toast.LocalStore;

public final class ImPresenter extends BasePresenter implements ImContract, Serializable {
    @Override
    public void msgTest(MsgTestRequest msgTestRequest) {
        String token = LocalStore.getInstance().getString("token");
        if (ApiClient.getRetrofit() == null || TextUtils.isEmpty(token) || mView == null) {
            return;
        }
        ApiClient.getRetrofit().create(ApiService.class)
                .msgTest(msgTestRequest)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new MsgTestSubscriber(this));
    }

    @Override
    public void sign() {
        String token = LocalStore.getInstance().getString("token");
        if (ApiClient.getRetrofit() == null || TextUtils.isEmpty(token) || mView == null) {
            return;
        }
        // SignSubscriber hands the BalanceBean to ImView.httpCallback, where ImManager stores the
        // signature.
        ApiClient.getRetrofit().create(ApiService.class)
                .sign()
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SignSubscriber(this));
    }
}
