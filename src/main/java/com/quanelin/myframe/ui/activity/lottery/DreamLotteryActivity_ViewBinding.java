/*
 * Looks up every view a DreamLotteryActivity needs inside a source view and stores each one in the
 * activity field of the same name, then clears those fields again on unbind. All lookups happen at
 * once in the constructor through findRequiredViewAsType, which throws with the field's name when
 * an id is missing or the view has another type, so a layout change fails here when the screen is
 * built rather than later on first use. unbind must follow the constructor and run at most once.
 * No listeners are attached, so unbind only has fields to clear.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fanwe.library.view.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.quanelin.myframe.ui.activity.lottery.util.DreamScoringBoard;
import com.quanelin.myframe.utils.CustomTextViewOutline;
import com.quanelin.myframe.view.MyRecycler;

import lottery.app.res.R;

/**
 * Binds the views of a DreamLotteryActivity; its clicks are set in code.
 */
public class DreamLotteryActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is set to null by unbind, and that is how a second unbind is
     * detected.
     */
    private DreamLotteryActivity target;

    /**
     * source is the root view searched for every id below. Each lookup is required, not optional,
     * so a missing view ends the constructor at that line and leaves the later fields unset.
     */
    public DreamLotteryActivity_ViewBinding(DreamLotteryActivity target, View source) {
        this.target = target;
        target.account_name = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'account_name'", TextView.class);
        target.tv_lottery_result = Utils.findRequiredViewAsType(source, R.id.tv_lottery_result, "field 'tv_lottery_result'", TextView.class);
        target.user_error = Utils.findRequiredViewAsType(source, R.id.user_error, "field 'user_error'", CircleImageView.class);
        target.hot_pick = Utils.findRequiredViewAsType(source, R.id.hot_pick, "field 'hot_pick'", ImageView.class);
        target.timerCount = Utils.findRequiredViewAsType(source, R.id.timerCount, "field 'timerCount'", TextView.class);
        target.top_nav = Utils.findRequiredViewAsType(source, R.id.top_nav, "field 'top_nav'", LinearLayout.class);
        target.select1 = Utils.findRequiredViewAsType(source, R.id.select1, "field 'select1'", RelativeLayout.class);
        target.selected_char = Utils.findRequiredViewAsType(source, R.id.selected_char, "field 'selected_char'", RelativeLayout.class);
        target.comfirm_choose = Utils.findRequiredViewAsType(source, R.id.comfirm_choose, "field 'comfirm_choose'", RelativeLayout.class);
        // welcome_animation and the other SVGAImageView fields are animation views. The class
        // passed must match the element type in the layout, or the lookup throws.
        target.welcome_animation = Utils.findRequiredViewAsType(source, R.id.welcome_animation, "field 'welcome_animation'", SVGAImageView.class);
        target.tab_top_bg = Utils.findRequiredViewAsType(source, R.id.tab_top_bg, "field 'tab_top_bg'", LinearLayout.class);
        target.marquee = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marquee'", LinearLayout.class);
        target.jackpot = Utils.findRequiredViewAsType(source, R.id.jackpot, "field 'jackpot'", SVGAImageView.class);
        target.jackpot_coin = Utils.findRequiredViewAsType(source, R.id.jackpot_coin, "field 'jackpot_coin'", SVGAImageView.class);
        target.timer15sec = Utils.findRequiredViewAsType(source, R.id.timer15sec, "field 'timer15sec'", SVGAImageView.class);
        target.seconds_timer = Utils.findRequiredViewAsType(source, R.id.seconds_timer, "field 'seconds_timer'", TextView.class);
        target.timeUnknownLayout = Utils.findRequiredViewAsType(source, R.id.timeUnknownLayout, "field 'timeUnknownLayout'", SVGAImageView.class);
        // lotteryMoney and lotteryMoneySign use the CustomTextViewOutline type, so the layout must
        // declare that class, or a subclass, for the type check to pass.
        target.lotteryMoney = Utils.findRequiredViewAsType(source, R.id.lotteryMoney, "field 'lotteryMoney'", CustomTextViewOutline.class);
        target.lotteryMoneySign = Utils.findRequiredViewAsType(source, R.id.lotteryMoneySign, "field 'lotteryMoneySign'", CustomTextViewOutline.class);
        target.playerLinear = Utils.findRequiredViewAsType(source, R.id.playerLinear, "field 'playerLinear'", LinearLayout.class);
        target.aboutBtn = Utils.findRequiredViewAsType(source, R.id.aboutBtn, "field 'aboutBtn'", ImageView.class);
        target.gameListButton = Utils.findRequiredViewAsType(source, R.id.gameListButton, "field 'gameListButton'", ImageView.class);
        target.watch = Utils.findRequiredViewAsType(source, R.id.watch, "field 'watch'", TextView.class);
        target.userImgOne = Utils.findRequiredViewAsType(source, R.id.userImgOne, "field 'userImgOne'", ImageView.class);
        target.userImgTwo = Utils.findRequiredViewAsType(source, R.id.userImgTwo, "field 'userImgTwo'", ImageView.class);
        target.userImgThree = Utils.findRequiredViewAsType(source, R.id.userImgThree, "field 'userImgThree'", ImageView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
        target.top_nav_user = Utils.findRequiredViewAsType(source, R.id.top_nav_user, "field 'top_nav_user'", RelativeLayout.class);
        target.playLinear = Utils.findRequiredViewAsType(source, R.id.playLinear, "field 'playLinear'", LinearLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
        target.livePlayersView = Utils.findRequiredViewAsType(source, R.id.livePlayersView, "field 'livePlayersView'", ConstraintLayout.class);
        target.watchersDataView = Utils.findRequiredViewAsType(source, R.id.watchersDataView, "field 'watchersDataView'", ConstraintLayout.class);
        // DreamScoringBoard here and MyRecycler below are custom view classes. The layout must
        // declare these exact types, or subclasses of them.
        target.watcherScoreBoard = Utils.findRequiredViewAsType(source, R.id.watcherScoreBoard, "field 'watcherScoreBoard'", DreamScoringBoard.class);
        target.watcherLotteryWin = Utils.findRequiredViewAsType(source, R.id.watcherLotteryWin, "field 'watcherLotteryWin'", CustomTextViewOutline.class);
        // recyclerDisabler and goPlay are bound as plain View, so any view type in the layout is
        // accepted for them.
        target.recyclerDisabler = Utils.findRequiredViewAsType(source, R.id.recyclerDisabler, "field 'recyclerDisabler'", View.class);
        target.goPlay = Utils.findRequiredViewAsType(source, R.id.goPlay, "field 'goPlay'", View.class);
        target.playerRecyclerview = Utils.findRequiredViewAsType(source, R.id.playerRecyclerview, "field 'playerRecyclerview'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecycler.class);
        target.watcher_jackpot = Utils.findRequiredViewAsType(source, R.id.watcher_jackpot, "field 'watcher_jackpot'", SVGAImageView.class);
        target.watcher_jackpot_coin = Utils.findRequiredViewAsType(source, R.id.watcher_jackpot_coin, "field 'watcher_jackpot_coin'", SVGAImageView.class);
        target.watchersRecycler = Utils.findRequiredViewAsType(source, R.id.watchersRecycler, "field 'watchersRecycler'", RecyclerView.class);
        target.exitBtn = Utils.findRequiredViewAsType(source, R.id.exitBtn, "field 'exitBtn'", ImageView.class);
        target.collapseBtn = Utils.findRequiredViewAsType(source, R.id.collapseBtn, "field 'collapseBtn'", ImageView.class);
    }

    /**
     * Clears every field the constructor set. The activity must not touch these views afterwards,
     * because they read null.
     */
    @Override
    public void unbind() {
        DreamLotteryActivity target = this.target;
        // A second call throws instead of quietly doing nothing, so each binding is cleared
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target first releases the binding's hold on the activity. The local copy is
        // still used to clear the fields below.
        this.target = null;

        // Fields are nulled in the same order they were bound. A field added to the constructor
        // needs its line here too, or the activity keeps that view after unbind.
        target.account_name = null;
        target.tv_lottery_result = null;
        target.user_error = null;
        target.hot_pick = null;
        target.timerCount = null;
        target.top_nav = null;
        target.select1 = null;
        target.selected_char = null;
        target.comfirm_choose = null;
        target.welcome_animation = null;
        target.tab_top_bg = null;
        target.marquee = null;
        target.jackpot = null;
        target.jackpot_coin = null;
        target.timer15sec = null;
        target.seconds_timer = null;
        target.timeUnknownLayout = null;
        target.lotteryMoney = null;
        target.lotteryMoneySign = null;
        target.playerLinear = null;
        target.aboutBtn = null;
        target.gameListButton = null;
        target.watch = null;
        target.userImgOne = null;
        target.userImgTwo = null;
        target.userImgThree = null;
        target.layout = null;
        target.top_nav_user = null;
        target.playLinear = null;
        target.loading = null;
        target.livePlayersView = null;
        target.watchersDataView = null;
        target.watcherScoreBoard = null;
        target.watcherLotteryWin = null;
        target.recyclerDisabler = null;
        target.goPlay = null;
        target.playerRecyclerview = null;
        target.recyclerView = null;
        target.watcher_jackpot = null;
        target.watcher_jackpot_coin = null;
        target.watchersRecycler = null;
        target.exitBtn = null;
        target.collapseBtn = null;
    }
}
