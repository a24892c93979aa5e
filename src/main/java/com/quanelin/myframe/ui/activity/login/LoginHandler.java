/*
 * Runs three login-screen actions on the given looper, chosen by message.what. A 1 shows a
 * cancelable loading dialog and starts a line switch whose callback uses mode 2. A 2 hides the
 * loading dialog and starts a PlayerReleaseTask on a new thread. A 3 starts the send-code
 * countdown. Any other value does nothing.
 */
package com.quanelin.myframe.ui.activity.login;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;

import task.PlayerReleaseTask;

final class LoginHandler extends Handler {
   final LoginActivity activity;


   LoginHandler(LoginActivity activity, Looper looper) {
      super(looper);
      this.activity = activity;
   }

   @Override
   public final void handleMessage(Message message) {
      int what = message.what;
      if(what != 1) {
         if(what != 2) {
            if(what == 3) {
               // Each message 3 builds a new timer and stores it on the activity, replacing the
               // previous reference.
               this.activity.countDownTimer = new SendCodeTimer(this.activity.tvSendCode, this.activity);
               this.activity.countDownTimer.start();
            }
         } else {
            this.activity.dismissLoadingDialog();
            Log.d("Nova_Logic_Test: ", "Retrieving 5 urls");
            // The task runs on its own thread, not on this handler's looper.
            Thread thread = new Thread(new PlayerReleaseTask(this.activity, 1));
            thread.start();
         }
      } else {
         this.activity.showCancelableLoadingDialog();
         MainAPP.switchLine(new SwitchLineCallback(this.activity, 2));
      }

   }
}
