package com.quanelin.myframe.ui.activity.login;

import android.text.Html;
import android.util.Log;
import android.view.View;

import com.quanelin.myframe.MyApplication;

import model.UserInfo;

import toast.LocalStore;

import app.common.ui.AppHelper;

import app.frame.res.R;

/**
 * Step 1 posts step 0 to the UI thread; step 0 sets up the login screen.
 */
final class LoginInitTask implements Runnable {
   /**
    * 0 runs the screen setup; any other value only posts a new step-0 task to the UI thread.
    */
   public final int step;
   // the activity for step 1, the posting task for step 0
   final Object owner;


   @Override
   public final void run() {
      switch(step) {
      case 0: {
         Log.d("ActivityManager", "2");
         // For step 0 the owner is the posting task, and that task's owner is the activity.
         LoginActivity activity = (LoginActivity)((LoginInitTask)owner).owner;
         AppHelper.setTransparentStatusBar(activity);
         activity.tvBanben.setText(Html.fromHtml("<font color='#ffffff'>当前版本  </font><font color='" + activity.getResources().getString(R.string.login_version_color) + "'>" + "8.3.2.1" + "</font>"));
         activity.etPhone.setText(LocalStore.getInstance().getString("phone"));
         activity.initVideo();
         activity.userInfo = new UserInfo();
         Log.d("data_newUI", "FIRST_TOURIST_CP " + LocalStore.getInstance().getString("FIRST_TOURIST_CP") + " getAGENT " + MyApplication.agentName);
         // A flag of "1" with this agent name hides online, an empty flag shows it, and any other
         // value hides it.
         if(LocalStore.getInstance().getString("FIRST_TOURIST_CP").equals("1") && MyApplication.agentName.equals("77cp")) {
            activity.online.setVisibility(View.GONE);
         } else if(LocalStore.getInstance().getString("FIRST_TOURIST_CP").isEmpty()) {
            activity.online.setVisibility(View.VISIBLE);
         } else {
            activity.online.setVisibility(View.GONE);
         }
         return;
      }
      default:
         Log.d("ActivityManager", "1");
         ((LoginActivity)owner).runOnUiThread(new LoginInitTask(0, this));
         return;
      }
   }


   public LoginInitTask(int step, Object owner) {
      this.step = step;
      this.owner = owner;
   }
}
