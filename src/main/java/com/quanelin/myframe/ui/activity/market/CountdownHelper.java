package com.quanelin.myframe.ui.activity.market;

import android.os.CountDownTimer;
import android.view.View;

import java.util.Locale;

/**
 * Payment time of an order, shown as mm:ss; once it runs out the order can't be confirmed.
 */
final class CountdownHelper extends CountDownTimer {
    static final long PAY_MILLIS = 15 * 60 * 1000L;
    final BuyCoinActivity activity;

    CountdownHelper(BuyCoinActivity activity) {
        super(PAY_MILLIS, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        activity.time.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        activity.time.setText("00:00");
        activity.confirm.setVisibility(View.GONE);
    }
}
