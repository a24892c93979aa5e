/*
 * Binds the views of a GameBaccaratActivity. The constructor finds each view inside a source view
 * and assigns it to the activity field of the same name. It then attaches a BaccaratClickListener
 * to four views, each listener built with the target and an index from 0 to 3. Those four views
 * are also kept in clickViews, so unbind can remove their listeners after nulling the fields.
 * unbind may run once. Afterwards neither the fields nor the listeners refer to the activity.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Binds the views of a GameBaccaratActivity and its four clicks (back, bet record, rules, draw
 * record), all of which reach onClick.
 */
public class GameBaccaratActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a second unbind sees that and throws.
     */
    private GameBaccaratActivity target;

    /**
     * Slot i holds the view whose listener got index i: 0 back, 1 bet record, 2 rules, 3 draw
     * record. The array is fixed at four, so adding a click means growing it, and the loop in
     * unbind then covers the new slot without change.
     */
    private final View[] clickViews = new View[4];

    public GameBaccaratActivity_ViewBinding(GameBaccaratActivity target, View source) {
        this.target = target;
        // Reused for each click view found below.
        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and its message names the field.
        target.img_go_lottery_betting_record = Utils.findRequiredViewAsType(source, R.id.img_go_lottery_betting_record, "field 'img_go_lottery_betting_record'", ImageView.class);
        target.img_sound = Utils.findRequiredViewAsType(source, R.id.img_sound, "field 'img_sound'", ImageView.class);
        target.img_go_rules = Utils.findRequiredViewAsType(source, R.id.img_go_rules, "field 'img_go_rules'", ImageView.class);
        target.ll_go_lottery_record = Utils.findRequiredViewAsType(source, R.id.ll_go_lottery_record, "field 'll_go_lottery_record'", LinearLayout.class);
        target.fl_commonGameBettingView = Utils.findRequiredViewAsType(source, R.id.fl_commonGameBettingView, "field 'fl_commonGameBettingView'", FrameLayout.class);
        // The five tv_player_select views pair by suffix with the five tv_player_odd,
        // rl_player_betting and rl_betting_amount_player views below, one field per view.
        target.tv_player_select_one = Utils.findRequiredViewAsType(source, R.id.tv_player_select_one, "field 'tv_player_select_one'", TextView.class);
        target.tv_player_select_two = Utils.findRequiredViewAsType(source, R.id.tv_player_select_two, "field 'tv_player_select_two'", TextView.class);
        target.tv_player_select_three = Utils.findRequiredViewAsType(source, R.id.tv_player_select_three, "field 'tv_player_select_three'", TextView.class);
        target.tv_player_select_four = Utils.findRequiredViewAsType(source, R.id.tv_player_select_four, "field 'tv_player_select_four'", TextView.class);
        target.tv_player_select_five = Utils.findRequiredViewAsType(source, R.id.tv_player_select_five, "field 'tv_player_select_five'", TextView.class);
        target.tv_player_odd_one = Utils.findRequiredViewAsType(source, R.id.tv_player_odd_one, "field 'tv_player_odd_one'", TextView.class);
        target.tv_player_odd_two = Utils.findRequiredViewAsType(source, R.id.tv_player_odd_two, "field 'tv_player_odd_two'", TextView.class);
        target.tv_player_odd_three = Utils.findRequiredViewAsType(source, R.id.tv_player_odd_three, "field 'tv_player_odd_three'", TextView.class);
        target.tv_player_odd_four = Utils.findRequiredViewAsType(source, R.id.tv_player_odd_four, "field 'tv_player_odd_four'", TextView.class);
        target.tv_player_odd_five = Utils.findRequiredViewAsType(source, R.id.tv_player_odd_five, "field 'tv_player_odd_five'", TextView.class);
        target.tv_betting_amount_big = Utils.findRequiredViewAsType(source, R.id.tv_betting_amount_big, "field 'tv_betting_amount_big'", TextView.class);
        target.tv_betting_amount_small = Utils.findRequiredViewAsType(source, R.id.tv_betting_amount_small, "field 'tv_betting_amount_small'", TextView.class);
        target.tv_betting_amount_odd = Utils.findRequiredViewAsType(source, R.id.tv_betting_amount_odd, "field 'tv_betting_amount_odd'", TextView.class);
        target.tv_betting_amount_even = Utils.findRequiredViewAsType(source, R.id.tv_betting_amount_even, "field 'tv_betting_amount_even'", TextView.class);
        target.tv_betting_amount_tie = Utils.findRequiredViewAsType(source, R.id.tv_betting_amount_tie, "field 'tv_betting_amount_tie'", TextView.class);
        target.rl_player_betting_one = Utils.findRequiredViewAsType(source, R.id.rl_player_betting_one, "field 'rl_player_betting_one'", RelativeLayout.class);
        target.rl_player_betting_two = Utils.findRequiredViewAsType(source, R.id.rl_player_betting_two, "field 'rl_player_betting_two'", RelativeLayout.class);
        target.rl_player_betting_three = Utils.findRequiredViewAsType(source, R.id.rl_player_betting_three, "field 'rl_player_betting_three'", RelativeLayout.class);
        target.rl_player_betting_four = Utils.findRequiredViewAsType(source, R.id.rl_player_betting_four, "field 'rl_player_betting_four'", RelativeLayout.class);
        target.rl_player_betting_five = Utils.findRequiredViewAsType(source, R.id.rl_player_betting_five, "field 'rl_player_betting_five'", RelativeLayout.class);
        target.rl_betting_amount_player_one = Utils.findRequiredViewAsType(source, R.id.rl_betting_amount_player_one, "field 'rl_betting_amount_player_one'", RelativeLayout.class);
        target.rl_betting_amount_player_two = Utils.findRequiredViewAsType(source, R.id.rl_betting_amount_player_two, "field 'rl_betting_amount_player_two'", RelativeLayout.class);
        target.rl_betting_amount_player_three = Utils.findRequiredViewAsType(source, R.id.rl_betting_amount_player_three, "field 'rl_betting_amount_player_three'", RelativeLayout.class);
        target.rl_betting_amount_player_four = Utils.findRequiredViewAsType(source, R.id.rl_betting_amount_player_four, "field 'rl_betting_amount_player_four'", RelativeLayout.class);
        target.rl_betting_amount_player_five = Utils.findRequiredViewAsType(source, R.id.rl_betting_amount_player_five, "field 'rl_betting_amount_player_five'", RelativeLayout.class);
        target.img_betting_statue = Utils.findRequiredViewAsType(source, R.id.img_betting_statue, "field 'img_betting_statue'", ImageView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // Nine img_baijiale views, numbered 1 to 9, are bound one per field.
        target.img_baijiale1 = Utils.findRequiredViewAsType(source, R.id.img_baijiale1, "field 'img_baijiale1'", ImageView.class);
        target.img_baijiale2 = Utils.findRequiredViewAsType(source, R.id.img_baijiale2, "field 'img_baijiale2'", ImageView.class);
        target.img_baijiale3 = Utils.findRequiredViewAsType(source, R.id.img_baijiale3, "field 'img_baijiale3'", ImageView.class);
        target.img_baijiale4 = Utils.findRequiredViewAsType(source, R.id.img_baijiale4, "field 'img_baijiale4'", ImageView.class);
        target.img_baijiale5 = Utils.findRequiredViewAsType(source, R.id.img_baijiale5, "field 'img_baijiale5'", ImageView.class);
        target.img_baijiale6 = Utils.findRequiredViewAsType(source, R.id.img_baijiale6, "field 'img_baijiale6'", ImageView.class);
        target.img_baijiale7 = Utils.findRequiredViewAsType(source, R.id.img_baijiale7, "field 'img_baijiale7'", ImageView.class);
        target.img_baijiale8 = Utils.findRequiredViewAsType(source, R.id.img_baijiale8, "field 'img_baijiale8'", ImageView.class);
        target.img_baijiale9 = Utils.findRequiredViewAsType(source, R.id.img_baijiale9, "field 'img_baijiale9'", ImageView.class);
        // Click views use findRequiredView without a type check, since only setOnClickListener is
        // needed. The description naming onClick is used only in the error message.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        clickViews[0] = view;
        // The index given here tells the listener which view fired, and it must match this view's
        // slot in clickViews.
        view.setOnClickListener(new BaccaratClickListener(target, 0));
        // This view was already bound to a field above and is found again as click view 1. The
        // same is true of img_go_rules and ll_go_lottery_record.
        view = Utils.findRequiredView(source, R.id.img_go_lottery_betting_record, "method 'onClick'");
        clickViews[1] = view;
        view.setOnClickListener(new BaccaratClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.img_go_rules, "method 'onClick'");
        clickViews[2] = view;
        view.setOnClickListener(new BaccaratClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.ll_go_lottery_record, "method 'onClick'");
        clickViews[3] = view;
        view.setOnClickListener(new BaccaratClickListener(target, 3));
    }

    /**
     * Clears all the fields, then the four listeners.
     */
    @Override
    public void unbind() {
        GameBaccaratActivity target = this.target;
        // Throws on a second call, so each binding is cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target first releases the binding's reference to the activity. The local copy
        // still serves the clearing below.
        this.target = null;

        target.img_go_lottery_betting_record = null;
        target.img_sound = null;
        target.img_go_rules = null;
        target.ll_go_lottery_record = null;
        target.fl_commonGameBettingView = null;
        target.tv_player_select_one = null;
        target.tv_player_select_two = null;
        target.tv_player_select_three = null;
        target.tv_player_select_four = null;
        target.tv_player_select_five = null;
        target.tv_player_odd_one = null;
        target.tv_player_odd_two = null;
        target.tv_player_odd_three = null;
        target.tv_player_odd_four = null;
        target.tv_player_odd_five = null;
        target.tv_betting_amount_big = null;
        target.tv_betting_amount_small = null;
        target.tv_betting_amount_odd = null;
        target.tv_betting_amount_even = null;
        target.tv_betting_amount_tie = null;
        target.rl_player_betting_one = null;
        target.rl_player_betting_two = null;
        target.rl_player_betting_three = null;
        target.rl_player_betting_four = null;
        target.rl_player_betting_five = null;
        target.rl_betting_amount_player_one = null;
        target.rl_betting_amount_player_two = null;
        target.rl_betting_amount_player_three = null;
        target.rl_betting_amount_player_four = null;
        target.rl_betting_amount_player_five = null;
        target.img_betting_statue = null;
        target.tv_time = null;
        target.img_baijiale1 = null;
        target.img_baijiale2 = null;
        target.img_baijiale3 = null;
        target.img_baijiale4 = null;
        target.img_baijiale5 = null;
        target.img_baijiale6 = null;
        target.img_baijiale7 = null;
        target.img_baijiale8 = null;
        target.img_baijiale9 = null;
        // All four slots are non-null, because the constructor either fills every slot or throws
        // before an object exists, so this loop needs no null check.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
    }
}
