/*
 * Handles a line switch and the inviter lookup for the login activity. A line switch's success or
 * error only dismisses the loading dialog, whatever the mode. When an inviter code is found, it
 * reads the application's cached invite response. If that response or its data is missing, it
 * clears the activity's inputs; otherwise it fills the activity's appInfo and hands it to
 * checkAndLogin. An install-required result also clears the inputs.
 */
package com.quanelin.myframe.ui.activity.login;

import com.estudio.oss_dns_resolver_v1.model.YumingResponse;
import com.estudio.oss_dns_resolver_v1.utils.SwitchLineListener;
import com.quanelin.myframe.MyApplication;

import app.target.install.InviterListener;

import app.target.install.InviterManager;

import model.InviteData;

import model.InviteResponse;

final class SwitchLineCallback implements SwitchLineListener, InviterListener {
   /**
    * Set by the caller (LoginHandler passes 2); onError and onSuccess act the same for every
    * value.
    */
   public final int mode;
   final LoginActivity activity;


   SwitchLineCallback(LoginActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onCodeFound() {
      InviteResponse response = MyApplication.application.getInviteResponse();
      // A missing response or missing data ends the same way as onInstallRequired: the inputs are
      // cleared and no login check runs.
      if(response == null) {
         LoginActivity.clearInputs(this.activity);
         return;
      }

      InviteData data = response.getData();
      if(data == null) {
         LoginActivity.clearInputs(this.activity);
      } else {
         // All appInfo fields are filled from the invite data and InviterManager before
         // checkAndLogin receives it.
         this.activity.appInfo.setCodeSource(InviterManager.codeSource);
         this.activity.appInfo.setInvitationCode(InviterManager.getInvitationCode());
         this.activity.appInfo.setDownloadPageUrl(data.getDownload_page_url());
         this.activity.appInfo.setAppDownloadLink(data.getApp_download_link());
         this.activity.appInfo.setAppDownloadSource(data.getApp_download_source());
         this.activity.appInfo.setJsVersion(data.getJs_version());
         MyApplication.application.checkAndLogin(this.activity.appInfo);
      }
   }

   @Override
   public final void onError() {
      // Both branches dismiss the loading dialog, so mode does not change the outcome.
      switch(this.mode) {
      case 0:
         this.activity.dismissLoadingDialog();
         break;
      default:
         this.activity.dismissLoadingDialog();
      }

   }

   @Override
   public final void onInstallRequired() {
      LoginActivity.clearInputs(this.activity);
   }

   @Override
   public final void onSuccess(YumingResponse response) {
      // As in onError, every mode dismisses the dialog, and the response itself is not read.
      switch(this.mode) {
      case 0:
         this.activity.dismissLoadingDialog();
         break;
      default:
         this.activity.dismissLoadingDialog();
      }

   }
}
