/*
 * CountDownTimer with a one-second interval whose type selects both the target class and the
 * behaviour. Type 0 waits and then resets the round of a DreamLotteryActivity reached through a
 * LotteryEndAnimatorListener. Type 1 shows the loading view while it runs and then lays out the
 * game screen. Any other type runs the baccarat betting clock of GameBaccaratActivity: it updates
 * the time text and click state on each tick and starts the closing effects when it finishes.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;

import app.ui.betting.GameAnimationUtils;
import live.BaccaratIssueInfo;
import app.common.ui.AppHelper;
import helper.ListHelper;

/**
 * target is cast inside each callback, so a target that does not match type fails with
 * ClassCastException on the first tick or on finish.
 */
final class MultiTypeCountdownTimer extends CountDownTimer {
    public final int type;

    final Object target;

    @Override
    public final void onFinish() {
        switch (this.type) {
            case 0:
                ((LotteryEndAnimatorListener) this.target).lotteryActivity.resetRound();
                return;
            case 1: {
                DreamLotteryActivity activity = (DreamLotteryActivity) this.target;
                // Once svgaEnabled is set here, TimerAnimationCallback can install the timer
                // drawable.
                activity.svgaEnabled = true;
                View welcomeAnimation = activity.welcome_animation;
                if (welcomeAnimation != null) {
                    welcomeAnimation.setVisibility(View.INVISIBLE);
                }
                View tabTopBg = activity.tab_top_bg;
                if (tabTopBg != null) {
                    tabTopBg.setVisibility(View.VISIBLE);
                }
                ImageView aboutBtn = activity.aboutBtn;
                if (aboutBtn != null) {
                    aboutBtn.setVisibility(View.VISIBLE);
                }
                ImageView gameListButton = activity.gameListButton;
                if (gameListButton != null) {
                    gameListButton.setVisibility(View.VISIBLE);
                }
                View loading = activity.loading;
                if (loading != null) {
                    loading.setVisibility(View.INVISIBLE);
                }
                View playLinear = activity.playLinear;
                if (playLinear != null) {
                    playLinear.setVisibility(View.VISIBLE);
                }
                View comfirmChoose = activity.comfirm_choose;
                if (comfirmChoose != null) {
                    comfirmChoose.setVisibility(View.GONE);
                }
                ImageView hotPick = activity.hot_pick;
                if (hotPick != null) {
                    hotPick.setVisibility(View.VISIBLE);
                }
                View playerLinear = activity.playerLinear;
                if (playerLinear != null) {
                    playerLinear.setVisibility(View.VISIBLE);
                }
                View topNav = activity.top_nav;
                if (topNav != null) {
                    topNav.setVisibility(View.VISIBLE);
                }
                View topNavUser = activity.top_nav_user;
                if (topNavUser != null) {
                    topNavUser.setVisibility(View.VISIBLE);
                }
                View recyclerView = activity.recyclerView;
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                View timeUnknownLayout = activity.timeUnknownLayout;
                if (timeUnknownLayout != null) {
                    timeUnknownLayout.setVisibility(View.VISIBLE);
                }
                View select1 = activity.select1;
                if (select1 != null) {
                    select1.setVisibility(View.VISIBLE);
                }
                // A playing user gets the confirm button instead of select1, which overrides the
                // visibility set just above.
                if (activity.isPlaying) {
                    View selectView = activity.select1;
                    if (selectView != null) {
                        selectView.setVisibility(View.GONE);
                    }
                    View confirmView = activity.comfirm_choose;
                    if (confirmView != null) {
                        confirmView.setVisibility(View.VISIBLE);
                    }
                }
                // hidePlayLinear can hide playLinear here, but the picker check at the end sets it
                // again.
                if (activity.hidePlayLinear) {
                    View playView = activity.playLinear;
                    if (playView != null) {
                        playView.setVisibility(View.GONE);
                    }
                }
                activity.onSelectTimeUp();
                if (activity.needStartTimer) {
                    activity.startSelectCountdown(activity.selectCountdownMs);
                }
                // The welcome animation is stopped only after the game views are shown, and
                // passing true also clears its content.
                SVGAImageView welcomeImage = activity.welcome_animation;
                if (welcomeImage != null) {
                    welcomeImage.stopAnimation(true);
                }
                // This last check decides playLinear, whatever the earlier steps set: it is hidden
                // unless the user is the current picker or is playing.
                if (!activity.isCurrentUserPicker && !activity.isPlaying) {
                    View playView = activity.playLinear;
                    if (playView != null) {
                        playView.setVisibility(View.GONE);
                    }
                } else {
                    View playView = activity.playLinear;
                    if (playView != null) {
                        playView.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            default: {
                GameBaccaratActivity activity = (GameBaccaratActivity) this.target;
                // Betting time is over, so the clock shows 0 and the status image returns.
                activity.tv_time.setText("0");
                activity.img_betting_statue.setVisibility(View.VISIBLE);
                // Sounds play only when sound is on and the activity is marked active.
                if (activity.soundEnabled && activity.active) {
                    activity.soundPool.play(activity.endBetSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
                }
                int gameId = activity.analyseGameId;
                ArrayList list;
                // With no game selected (-1) or no methods, list stays null and no betting area is
                // passed to the animation.
                if (gameId != -1 && activity.issueInfo.getData().getMethods() != null
                        && activity.issueInfo.getData().getMethods().size() != 0) {
                    // The id is compared as a string. For example, if analyseGameId is 7 and the
                    // second game of the first method has id "7", rl_player_betting_two is chosen.
                    String id = "" + gameId;
                    list = new ArrayList<>();
                    // Pick the betting area that matches the selected game
                    if (id.equals(((BaccaratIssueInfo.Game) ((BaccaratIssueInfo.Method) ListHelper.getMethod(activity.issueInfo, 0)).getGames().get(0))
                            .getId())) {
                        list.add(activity.rl_player_betting_one);
                    } else if (id.equals(((BaccaratIssueInfo.Game) ((BaccaratIssueInfo.Method) ListHelper.getMethod(activity.issueInfo, 0)).getGames()
                            .get(1)).getId())) {
                        list.add(activity.rl_player_betting_two);
                    } else if (id.equals(((BaccaratIssueInfo.Game) ((BaccaratIssueInfo.Method) ListHelper.getMethod(activity.issueInfo, 0)).getGames()
                            .get(2)).getId())) {
                        list.add(activity.rl_player_betting_three);
                    } else if (id.equals(((BaccaratIssueInfo.Game) ((BaccaratIssueInfo.Method) ListHelper.getMethod(activity.issueInfo, 0)).getGames()
                            .get(3)).getId())) {
                        list.add(activity.rl_player_betting_four);
                    } else {
                        // Any id not found among the first four games falls back to the fifth
                        // betting area.
                        list.add(activity.rl_player_betting_five);
                    }
                } else {
                    list = null;
                }
                AppHelper.animateBettingViews(activity, list);
                GameAnimationUtils.startBlink(activity.img_betting_statue);
                return;
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.type) {
            // Type 0 does nothing per tick; only its finish matters.
            case 0:
                break;
            case 1: {
                // Each tick shows the loading view again, and onFinish hides it.
                View loading = ((DreamLotteryActivity) this.target).loading;
                if (loading != null) {
                    loading.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                // Integer division drops the fraction, so 9999 ms left reads as 9 seconds.
                int seconds = (int) (millisUntilFinished / 1000L);
                GameBaccaratActivity activity = (GameBaccaratActivity) this.target;
                // remaining counts the seconds above betBeginSec, and betting stays open while it
                // is positive.
                int closeSeconds = activity.betBeginSec;
                int remaining = seconds - closeSeconds;
                if (remaining > 0) {
                    // Betting still open: show time left until betting closes
                    int secs = remaining % 60;
                    // Example: with betBeginSec 10 and 95 seconds left, remaining is 85, giving
                    // minutes 1 and secs 25, shown as 01:25. With 55 seconds left, remaining is 45
                    // and shows as 45.
                    int minutes = remaining / 60 % 60;
                    GameBaccaratActivity.setPlayerClickable(activity, true);
                    if (minutes == 0) {
                        activity.tv_time.setText(String.format("%02d", Integer.valueOf(secs)));
                    } else {
                        activity.tv_time.setText(String.format("%02d:%02d", Integer.valueOf(minutes),
                                Integer.valueOf(secs)));
                    }
                } else {
                    // The status image blinks only while seconds lies strictly between 3 and
                    // betBeginSec. With betBeginSec 10, second 9 also plays the kaijiangSoundId
                    // sound, because it equals betBeginSec - 1.
                    if (3 < seconds && seconds < closeSeconds) {
                        activity.img_betting_statue.setVisibility(View.VISIBLE);
                        GameAnimationUtils.setGameStatusImage(2, activity.img_betting_statue);
                        GameAnimationUtils.startBlink(activity.img_betting_statue);
                        if (seconds == activity.betBeginSec - 1 && activity.soundEnabled && activity.active) {
                            activity.soundPool.play(activity.kaijiangSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
                        }
                    }
                    // Player areas stay unclickable on every tick at or below betBeginSec.
                    GameBaccaratActivity.setPlayerClickable(activity, false);
                    int secs = seconds % 60;
                    // At exactly betBeginSec seconds, for example 10 of 10, the text reads 0.
                    // Lower values show two digits, for example 09.
                    if (secs == activity.betBeginSec) {
                        activity.tv_time.setText("0");
                    } else {
                        activity.tv_time.setText(String.format("%02d", Integer.valueOf(secs)));
                    }
                }
                return;
            }
        }
    }

    public MultiTypeCountdownTimer(Object target, long millisInFuture, int type) {
        // Ticks every 1000 ms, for millisInFuture in total.
        super(millisInFuture, 1000L);
        this.type = type;
        this.target = target;
    }
}
