/*
 * Builds a phone verification request from the activity's stored phone number and the captcha
 * validate token, then asks the login presenter to send an SMS code.
 */
package com.quanelin.myframe.ui.activity.login;

import api.request.PhoneVerifyRequest;

import presenter.LoginPresenter;

public final class CaptchaResultTask implements Runnable {
  public final CaptchaCallback callback;
  public final String result;

  public CaptchaResultTask(CaptchaCallback callback, String result) {
    this.callback = callback;
    this.result = result;
  }

  @Override
  public final void run() {
    PhoneVerifyRequest request = new PhoneVerifyRequest();
    request.setPhone(this.callback.activity.phone);
    request.setValidate(this.result);
    ((LoginPresenter)this.callback.activity.presenter).requestSmsCode(request);
  }
}
