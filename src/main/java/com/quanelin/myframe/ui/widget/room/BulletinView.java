/*
 * Shows one kind of bulletin inside a bottom view, chosen by type: type picks the layout and which
 * child bulletin view findViews stores. Every queue method appends to one shared message list and,
 * if no task is pending, posts a BulletinTicker after 2000 ms. That ticker feeds the child one
 * message at a time and sets task back to null once the list is empty. The static getters let
 * BulletinTicker reach the list and the child; the three list getters all return the same list.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.generated.res.R;
import base.BaseBottomView;
import app.common.ui.AppHelper;
import model.BulletinMessage;
import model.GiftMessage;
import model.WinMessage;

public final class BulletinView extends BaseBottomView {
    LinearLayout viewerCaipiao;
    // 0: lottery wins, 1: gift bulletin, anything else: wheel bulletin
    public final int type;
    /**
     * A raw list holding every queued message of whatever kind; the ticker casts each entry to the
     * type its own case expects.
     */
    ArrayList messages = new ArrayList<>();
    Handler handler = new Handler();
    /**
     * Non-null while a ticker is scheduled or repeating, which stops a second ticker from being
     * posted for later messages.
     */
    Runnable task = null;

    public BulletinView(Context context, int type) {
        super(context);
        this.type = type;
    }

    public final void queueGiftMessage(GiftMessage message) {
        messages.add(message);
        if (task == null) {
            BulletinTicker ticker = new BulletinTicker(this, 2);
            task = ticker;
            handler.postDelayed(ticker, 2000L);
        }
    }

    public final void queueBulletinMessage(BulletinMessage message) {
        messages.add(message);
        if (task == null) {
            // Task type 6 matches no explicit ticker case, so it runs the ticker's default wheel
            // branch.
            BulletinTicker ticker = new BulletinTicker(this, 6);
            task = ticker;
            handler.postDelayed(ticker, 2000L);
        }
    }

    public final void queueWinnerMessage(WinMessage message) {
        messages.add(message);
        if (task == null) {
            BulletinTicker ticker = new BulletinTicker(this, 0);
            task = ticker;
            handler.postDelayed(ticker, 2000L);
        }
    }

    @Override
    protected void findViews() {
        switch (type) {
            case 0:
                AppHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());
                // The child is cast to the type that matches the layout, then stored as a
                // LinearLayout; the static getters cast it back.
                viewerCaipiao = (RoomCaipiaoZJViewC) findViewById(R.id.view_viewer_caipiao);
                break;
            case 1:
                AppHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());
                viewerCaipiao = (RoomGiftBulletinViewC) findViewById(R.id.view_viewer_gift_bulletin);
                break;
            default:
                AppHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());
                viewerCaipiao = (RoomWheelBulletinViewC) findViewById(R.id.view_viewer_wheel_bulletin);
                break;
        }
    }

    static List getWinnerMessages(BulletinView view) {
        return view.messages;
    }

    static List getGiftMessages(BulletinView view) {
        return view.messages;
    }

    static RoomWheelBulletinViewC getWheelBulletinView(BulletinView view) {
        return (RoomWheelBulletinViewC) view.viewerCaipiao;
    }

    static RoomCaipiaoZJViewC getCaipiaoView(BulletinView view) {
        return (RoomCaipiaoZJViewC) view.viewerCaipiao;
    }

    static RoomGiftBulletinViewC getGiftBulletinView(BulletinView view) {
        return (RoomGiftBulletinViewC) view.viewerCaipiao;
    }

    static List getWheelMessages(BulletinView view) {
        return view.messages;
    }

    @Override
    protected int getLayoutId() {
        return switch (type) {
            case 0 -> R.layout.view_room_caipiao_zj;
            case 1 -> R.layout.view_room_gift_bulletin;
            default -> R.layout.view_room_wheel_bulletin;
        };
    }
}
