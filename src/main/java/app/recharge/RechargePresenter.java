package app.recharge;

import android.text.TextUtils;

import com.quanelin.myframe.base.BasePresenter;

import io.reactivex.Observable;

import call.RequestBuilder;

import toast.LocalStore;

import network.RxTransformers;
import network.ApiClient;

import api.ApiService;

import helper.ListHelper;

import mvp.BaseView;

public final class RechargePresenter extends BasePresenter {

  public final void fetchData() {
    String token = LocalStore.getInstance().getString("token");
    // Without a client, a view or a stored token, nothing is requested and no callback fires.
    if (ApiClient.getInstance() != null && this.mView != null && !TextUtils.isEmpty(token)) {
      Observable observable = ApiClient.getInstance().create(ApiService.class).getSecurityTypeList()
          .compose(RxTransformers.applySchedulers());
      RequestBuilder request = (RequestBuilder) ListHelper.bind((BaseView) this.mView, observable);
      // The callback keeps this presenter to reach mView when the result arrives.
      request.subscribe(new RechargeCallback(this));
    }

  }
}
