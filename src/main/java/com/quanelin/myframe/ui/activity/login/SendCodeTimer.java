/*
 * While counting, the button shows the whole seconds left with an "s" suffix and cannot be
 * clicked. At the end it shows the cxhq string and becomes clickable again. LoginHandler creates
 * and starts it on message 3.
 */
package com.quanelin.myframe.ui.activity.login;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import app.frame.res.R;

/**
 * Counts down 60 seconds in one-second steps on the send-code button.
 */
final class SendCodeTimer extends CountDownTimer {
   private final TextView view;
   private final Context context;


   public SendCodeTimer(TextView view, LoginActivity activity) {
      super(60000L, 1000L);
      this.view = view;
      this.context = activity;
   }

   @Override
   public final void onFinish() {
      this.view.setText(this.context.getResources().getString(R.string.cxhq));
      this.view.setClickable(true);
   }

   @Override
   public final void onTick(long millisUntilFinished) {
      this.view.setClickable(false);
      StringBuilder text = new StringBuilder();
      // Integer division drops the fraction, so 59500 ms left shows as 59s.
      text.append(millisUntilFinished / 1000L);
      text.append("s");
      this.view.setText(text.toString());
   }
}
