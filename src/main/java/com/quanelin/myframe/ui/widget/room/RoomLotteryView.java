/*
 * Shows a lottery draw result as a horizontal strip that slides in from the left.
 * showLotteryResult posts a LotteryShowRunnable with kind 4 to the shared app handler; bindLottery
 * fills in the name and issue, picks an adapter from the result id and starts the show animation,
 * while animateOut slides the view up and fades it. Both animations report to
 * CarBulletinAnimatorListener, with kind 0 for showing and kind 1 for hiding.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.room.adapter.GuardAdapter;
import app.room.adapter.LotteryAdapter;
import app.room.ui.SpaceItemDecoration;
import task.LotteryShowRunnable;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import app.common.ui.AppHelper;
import lottery.ui.LotteryGameAdapter;
import model.GameRecord;
import app.util.AnimationUtils2;
import handler.AppHandlerHolder;
import base.BaseBottomView;
import model.LotteryResultData;

import xyyqyw.pnwynr.qwkesg.R;

import java.util.ArrayList;
import java.util.List;

public final class RoomLotteryView extends BaseBottomView {

    /**
     * Rows for the current result; bindLottery replaces it with the list it is given.
     */
    List items;

    RecyclerView lotteryList;
    TextView lotteryNameText;
    TextView periodsText;

    private AnimatorSet showAnimator;
    private AnimatorSet hideAnimator;

    /**
     * Set by showLotteryResult; while it is true, further results are dropped, not queued. This
     * class never clears it.
     */
    boolean loading;

    public RoomLotteryView(Context context) {
        super(context);

    }

    @Override
    protected final int getLayoutId() {
        return R.layout.view_room_open_lottery;
    }

    @Override
    protected final void initView() {
        AppHelper.applyFontScale(this.getContext(), this.getContext().getResources().getConfiguration());
        this.items = new ArrayList();
        this.lotteryList = (RecyclerView) findViewById(R.id.lotteryOpenRecyclerView);
        this.lotteryNameText = (TextView) findViewById(R.id.tv_live_lotteryName);
        this.periodsText = (TextView) findViewById(R.id.tv_live_periods);
        LinearLayoutManager linearLayoutManager = new XLinearLayoutManager();
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.lotteryList.addItemDecoration(new SpaceItemDecoration(5));
        this.lotteryList.setLayoutManager(linearLayoutManager);
        AnimationUtils2.attachView(this);
    }

    @Override
    public final void onClick(View v) {
    }

    @Override
    protected final void onDetachedFromWindow() {
        // hideAnimator is left alone here and keeps the height read when it was first built.
        if (this.showAnimator != null) {
            this.showAnimator.cancel();
            this.showAnimator.removeAllListeners();
            this.showAnimator = null;
        }

        super.onDetachedFromWindow();
    }

    public final void showLotteryResult(LotteryResultData data, List list) {
        Log.e("推荐开始1", list.toString());
        // The work runs on a later turn of the shared handler, not inside this call.
        if (!this.loading) {
            this.loading = true;
            AppHandlerHolder.getHandler().post(new LotteryShowRunnable(this, data, list, 4));
        }
    }

    public static void bindLottery(RoomLotteryView model, LotteryResultData data, List list) {
        model.items = list;
        model.lotteryNameText.setText(data.getName());
        model.periodsText.setText(data.getLotteryIssue() + "期");
        GuardAdapter mGuardAdapter;
        // The id is matched by remainder before the 2001 check: 12 gives 2 and
        // item_open_lottery_saizi with 6, 14 gives LotteryAdapter, 13 gives
        // item_open_lottery_saiche with 5. 2001 leaves remainder 1, so it reaches its own branch;
        // negative ids give remainders from -4 to 0 and fall to the common layout.
        if (data.getId() % 5 == 2) {
            mGuardAdapter = new GuardAdapter(R.layout.item_open_lottery_saizi, 6, model.getActivity(), model.items);
            model.lotteryList.setAdapter(mGuardAdapter);
        } else if (data.getId() % 5 == 4) {
            LotteryAdapter mLotteryAdapter = new LotteryAdapter(model.getActivity(), model.items);
            model.lotteryList.setAdapter(mLotteryAdapter);
        } else if (data.getId() % 5 == 3) {
            mGuardAdapter = new GuardAdapter(R.layout.item_open_lottery_saiche, 5, model.getActivity(), model.items);
            model.lotteryList.setAdapter(mGuardAdapter);
        } else if (data.getId() == 2001) {
            // This branch ignores list and shows a single GameRecord holding the result's code,
            // although items still refers to list.
            List<GameRecord> itemList = new ArrayList();
            GameRecord gameRecord = new GameRecord();
            gameRecord.setCode(data.getCode());
            itemList.add(gameRecord);
            LotteryGameAdapter adapter = new LotteryGameAdapter(R.layout.item_baijiale_lottery_open, 0, model.getActivity(), itemList);
            model.lotteryList.setAdapter(adapter);
        } else {
            mGuardAdapter = new GuardAdapter(R.layout.item_open_lottery_common, 7, model.getActivity(), model.items);
            model.lotteryList.setAdapter(mGuardAdapter);
        }


        // Both animators are built once and reused; the show animator is built again after a detach. The width and height are read at first build,
        // so later size changes do not move the start or end offsets.
        if (model.showAnimator == null) {
            // Runs from minus the view's width to 0 over 1200 ms with deceleration, so the strip
            // slides in from the left edge.
            ObjectAnimator translationX = ObjectAnimator.ofFloat(model, "translationX", -AnimationUtils2.getWidth(model), 0.0F);
            translationX.setInterpolator(new DecelerateInterpolator());
            translationX.setDuration(1200L);
            model.showAnimator = new AnimatorSet();
            model.showAnimator.playTogether(translationX);
            model.showAnimator.addListener(new CarBulletinAnimatorListener(model, 0));
        }

        // Started on every bind, including when the animator was already built.
        model.showAnimator.start();
    }

    /**
     * Moves the view up by its full height while fading alpha from 1 to 0, both over 200 ms; it is
     * built on the first call and reused, and unlike the show animator it is never rebuilt, so a
     * later height change does not affect it.
     */
    static void animateOut(RoomLotteryView model) {
        if (model.hideAnimator == null) {
            Animator translationY = ObjectAnimator.ofFloat(model, "translationY", 0.0F, -AnimationUtils2.getHeight(model));
            translationY.setInterpolator(new DecelerateInterpolator());
            Animator alpha = ObjectAnimator.ofFloat(model, "alpha", 1.0F, 0.0F);
            alpha.setInterpolator(new DecelerateInterpolator());
            model.hideAnimator = new AnimatorSet();
            model.hideAnimator.playTogether(translationY, alpha);
            model.hideAnimator.setDuration(200L);
            model.hideAnimator.addListener(new CarBulletinAnimatorListener(model, 1));
        }

        model.hideAnimator.start();
    }
}
