/*
 * Handles the recharge info request started by RechargePresenter.fetchData. Success casts the
 * result to SafeBoxRequest and passes it to the presenter's view as a RechargeActivity; failure
 * tells that view and then calls requestChangeLine.
 */
package app.recharge;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import model.SafeBoxRequest;

import network.BaseCallback;

final class RechargeCallback extends BaseCallback {
  final RechargePresenter presenter;

  @Override
  public void onSuccess(Object result) {
    SafeBoxRequest data = (SafeBoxRequest) result;
    ((RechargeActivity) this.presenter.mView).onRechargeInfoSuccess(data);
  }

  @Override
  public void onFailure(Throwable e, String msg) {
    ((RechargeActivity) this.presenter.mView).onRechargeInfoFailed();
    this.requestChangeLine(e);
  }

  RechargeCallback(RechargePresenter presenter) {
    super();
    this.presenter = presenter;
  }
}
