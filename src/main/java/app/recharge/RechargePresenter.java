/*
 * Sends the recharge screens' API calls and routes each reply to the view, cast to the matching
 * activity. fetchData runs only when there is a client, a view and a non-empty stored token. It
 * passes the view and the security type list request to ListHelper.bind and subscribes a
 * RechargeCallback. The other three requests go through the inherited send with a kind code: 0 for
 * channels, 1 for recharge and 2 for logs. onAnswer and onError branch on that same code, so
 * senders and handlers must agree on it.
 */
package app.recharge;

import android.text.TextUtils;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeDetailActivity;

import io.reactivex.Observable;

import call.RequestBuilder;

import toast.LocalStore;

import network.RxTransformers;
import network.ApiClient;

import api.ApiService;
import api.request.GameTypeRequest;
import api.request.RechargeRecordRequest;

import helper.ListHelper;

import model.ChannelListResult;
import model.RechargeLogResult;
import model.SecurityRechargeResult;

import mvp.BaseView;

import presenter.RequestPresenter;

import request.SecurityRechargeRequest;

/**
 * The recharge screens' requests: types, channels and orders for RechargeActivity, the records
 * for RechargeDetailActivity.
 */
public final class RechargePresenter extends RequestPresenter {

  public final void fetchData() {
    String token = LocalStore.getInstance().getString("token");
    if (ApiClient.getInstance() != null && this.mView != null && !TextUtils.isEmpty(token)) {
      Observable observable = ApiClient.getInstance().create(ApiService.class).getSecurityTypeList()
          .compose(RxTransformers.applySchedulers());
      RequestBuilder request = ListHelper.bind((BaseView) this.mView, observable);
      request.subscribe(new RechargeCallback(this));
    }

  }

  public final void loadChannels(GameTypeRequest request) {
    if (api() != null) {
      send(api().getChannelList(request), 0);
    }
  }

  public final void recharge(SecurityRechargeRequest request) {
    if (api() != null) {
      send(api().securityRecharge(request), 1);
    }
  }

  public final void loadLog(RechargeRecordRequest request) {
    if (api() != null) {
      send(api().getRechargeLog(request), 2);
    }
  }

  @Override
  protected void onAnswer(int kind, Object data) {
    // Any kind other than 0 or 1 is handled as a log reply for RechargeDetailActivity.
    if (kind == 0) {
      ((RechargeActivity) this.mView).onChannelsLoaded((ChannelListResult) data);
    } else if (kind == 1) {
      ((RechargeActivity) this.mView).onRechargeResult((SecurityRechargeResult) data);
    } else {
      ((RechargeDetailActivity) this.mView).onLogLoaded((RechargeLogResult) data);
    }
  }

  @Override
  protected void onError(int kind, String errorMessage) {
    // Only kind 2 reports to RechargeDetailActivity; kinds 0 and 1 both report to
    // RechargeActivity.
    if (kind == 2) {
      ((RechargeDetailActivity) this.mView).httpError(errorMessage);
    } else {
      ((RechargeActivity) this.mView).httpError(errorMessage);
    }
  }
}
