/*
 * Passes the result of a captcha check back to the login screen. A passed check either logs in at
 * once or, when the captcha guarded an SMS code, queues a code request on the UI thread. Close,
 * error and ready events do nothing.
 */
package com.quanelin.myframe.ui.activity.login;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaListener;

final class CaptchaCallback implements CaptchaListener {
   final LoginActivity activity;


   CaptchaCallback(LoginActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClose(Captcha.CloseType closeType) {
   }

   @Override
   public final void onError(int code, String message) {
   }

   @Override
   public final void onReady() {
   }

   @Override
   public final void onValidate(String result, String validate, String message) {
      // captchaForLogin records which flow opened the captcha; both branches pass on the validate
      // token.
      if(this.activity.captchaForLogin) {
         LoginActivity.loginWithValidate(this.activity, this.activity.deviceHelper.getDeviceId(), validate);
      } else {
         this.activity.runOnUiThread(new CaptchaResultTask(this, validate));
      }
   }
}
