package com.quanelin.dialog;

import android.os.CountDownTimer;
import android.view.View;

import app.ui.betting.GameAnimationUtils;

/**
 * Counts a baccarat round down each second: while betting is open it shows the time left until
 * it closes (the last betBeginSec seconds); then it shuts the bet areas and shows the stop image.
 */
final class LotteryCountDownTimer extends CountDownTimer {
    final BaccaratLotteryDialog dialog;
    public final int type;

    LotteryCountDownTimer(BaccaratLotteryDialog dialog, long millis, int type) {
        super(millis, 1000L);
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        int remaining = (int) (millisUntilFinished / 1000L) - dialog.betBeginSec;
        if (remaining > 0) {
            int minutes = remaining / 60 % 60;
            int secs = remaining % 60;
            dialog.timeText.setText(minutes == 0 ? String.format("%02d", secs) : String.format("%02d:%02d", minutes, secs));
        } else {
            closeBetting();
        }
    }

    @Override
    public void onFinish() {
        dialog.timeText.setText("0");
        closeBetting();
    }

    private void closeBetting() {
        BaccaratLotteryDialog.setBetAreasClickable(dialog, false);
        GameAnimationUtils.setGameStatusImage(2, dialog.bettingStatusImage);
        dialog.bettingStatusImage.setVisibility(View.VISIBLE);
    }
}
