/*
 * Serves two flows for the login screen, and the type of payload depends on which flow created it.
 * As an inviter listener it fills a LoginRequest with the server IP and invitation code, then
 * hands it to the activity. It does this whether the code was found or an install is required. As
 * a dialog callback it dismisses a ConfirmDialog. On release it also posts message 1 to the
 * activity's handler.
 */
package com.quanelin.myframe.ui.activity.login;

import android.util.Log;

import com.quanelin.myframe.MyApplication;

import api.request.LoginRequest;

import app.target.install.InviterListener;

import app.target.install.InviterManager;

import app.ui.betting.ConfirmDialog;

import app.ui.betting.GameStateCallback;

final class LoginCallback implements GameStateCallback, InviterListener {
   final LoginActivity activity;
   // a LoginRequest for the inviter callbacks, a ConfirmDialog for the dialog callbacks
   final Object payload;


   public LoginCallback(LoginActivity activity, Object payload) {
      this.activity = activity;
      this.payload = payload;
   }

   @Override
   public final void onCodeFound() {
      Log.d("InviterManager", "Login getSuccess: ");
      ((LoginRequest)this.payload).setIp(MyApplication.application.getServerIp());
      ((LoginRequest)this.payload).setInviterCode(InviterManager.getInvitationCode());
      // A wrong payload type for the callback in use throws ClassCastException on the casts above.
      this.activity.sendLoginRequest((LoginRequest)this.payload);
   }

   @Override
   public final void onInstallRequired() {
      // Same steps as onCodeFound, so login still goes ahead when no inviter code was found.
      Log.d("InviterManager", "Login getFail: ");
      ((LoginRequest)this.payload).setIp(MyApplication.application.getServerIp());
      ((LoginRequest)this.payload).setInviterCode(InviterManager.getInvitationCode());
      this.activity.sendLoginRequest((LoginRequest)this.payload);
   }

   @Override
   public final void prepare() {
      ((ConfirmDialog)this.payload).dismiss();
   }

   @Override
   public final void release() {
      // Message 1 makes LoginHandler show a cancelable loading dialog and start a line switch; it
      // is posted before the dialog closes.
      this.activity.handler.sendEmptyMessage(1);
      ((ConfirmDialog)this.payload).dismiss();
   }
}
