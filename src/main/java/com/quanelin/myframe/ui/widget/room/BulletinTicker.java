/*
 * Runs one of several view-driving jobs on a Handler, selected by taskType. Cases 0, 2 and default
 * move the head of a BulletinView's message list into its child bulletin view when that child is
 * idle, then repost themselves every 2000 ms until the list is empty. Case 1 advances a
 * RoomCarsSVGAPlayViewC queue, case 3 restarts chat auto-scroll, and cases 4 and 5 count a
 * CountdownBanner down by one. The polling loop shares BulletinView's task field: setting it to
 * null when the list empties lets the next queue call post a fresh ticker.
 */
package com.quanelin.myframe.ui.widget.room;

import android.app.Activity;
import android.os.Handler;

import base.BaseBottomView;
import model.CarsSvgaItem;
import model.GiftMessage2;
import model.WinMessage;

final class BulletinTicker implements Runnable {
    final BaseBottomView target;
    /**
     * Fixed per instance; BulletinView posts 0 for winner messages, 2 for gift messages and 6 for
     * bulletin messages, and 6 falls through to the default case.
     */
    public final int taskType;

    public BulletinTicker(BaseBottomView view, int taskType) {
        this.taskType = taskType;
        this.target = view;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        BaseBottomView receiver = this.target;
        // the task type decides which kind of view this runnable drives
        switch (taskType) {
            case 0:
                BulletinView bulletinView = (BulletinView) receiver;
                if (BulletinView.getWinnerMessages(bulletinView).size() != 0) {
                    // If the child is still busy showing a message, nothing is taken from the list
                    // and the ticker simply reposts, so queued messages keep waiting in order at
                    // index 0.
                    if (BulletinView.getCaipiaoView(bulletinView).isIdle()) {
                        RoomCaipiaoZJViewC caipiaoView = BulletinView.getCaipiaoView(bulletinView);
                        caipiaoView.enqueue((WinMessage) BulletinView.getWinnerMessages(bulletinView).get(0));
                        // Removing index 0 only after handing it over keeps FIFO order; all three
                        // message getters return the same list, so this removes from the view's
                        // single queue.
                        BulletinView.getWinnerMessages(bulletinView).remove(0);
                    }
                }
                else {
                    Handler handler = bulletinView.handler;
                    // This removes pending posts of task and stops polling; the next queued
                    // message starts a new task.
                    handler.removeCallbacks(bulletinView.task);
                    bulletinView.task = null;
                    break;
                }
                // Reached both when a message was delivered and when the child was busy, so
                // polling continues every 2000 ms until the list is found empty.
                bulletinView.handler.postDelayed(this, 2000L);
                break;
            case 1:
                RoomCarsSVGAPlayViewC carsPlayView = (RoomCarsSVGAPlayViewC) receiver;
                // When the Activity is finishing, nothing is loaded and only the pending dismiss
                // callback is cancelled.
                if (((Activity) carsPlayView.context).isFinishing()) {
                    carsPlayView.handler.removeCallbacks(carsPlayView.dismissTask);
                }
                else {
                    if (carsPlayView.nobleQueue.size() != 0) {
                        // The head of nobleQueue is read but not removed here before loadSvga
                        // runs.
                        carsPlayView.currentNoble = (CarsSvgaItem) carsPlayView.nobleQueue.get(0);
                        carsPlayView.loadSvga();
                    }
                    else {
                        RoomCarsSVGAPlayViewC.markReady(carsPlayView);
                    }
                    // Both branches cancel the pending dismissTask; this case never reposts
                    // itself.
                    carsPlayView.handler.removeCallbacks(carsPlayView.dismissTask);
                }
                break;
            case 2:
                BulletinView bulletinView3 = (BulletinView) receiver;
                if (BulletinView.getGiftMessages(bulletinView3).size() != 0) {
                    if (BulletinView.getGiftBulletinView(bulletinView3).isIdle()) {
                        RoomGiftBulletinViewC giftBulletinView = BulletinView.getGiftBulletinView(bulletinView3);
                        giftBulletinView.enqueue((GiftMessage2) BulletinView.getGiftMessages(bulletinView3).get(0));
                        BulletinView.getGiftMessages(bulletinView3).remove(0);
                    }
                }
                else {
                    Handler handler = bulletinView3.handler;
                    handler.removeCallbacks(bulletinView3.task);
                    bulletinView3.task = null;
                    break;
                }
                bulletinView3.handler.postDelayed(this, 2000L);
                break;
            case 3:
                RoomChatView chatView = (RoomChatView) receiver;
                // idleChecking is set before autoScroll runs, and this case schedules nothing
                // further.
                chatView.idleChecking = true;
                chatView.autoScroll();
                break;
            case 4:
                CountdownBanner sendGiftView = (CountdownBanner) receiver;
                // delayMillis is lowered by one per run and shown directly as text, so it acts as
                // a remaining-tick count: 3 becomes 2 and "2" is shown, while 1 becomes 0 and
                // resets the banner instead.
                sendGiftView.delayMillis = sendGiftView.delayMillis - 1L;
                if (sendGiftView.delayMillis <= 0L) {
                    CountdownBanner.resetSendState(sendGiftView);
                }
                else {
                    // A continueCount of 0 or less leaves the multiplier text as it was; 5 shows
                    // "X5".
                    if (sendGiftView.continueCount > 0) {
                        sendGiftView.continueNumberText.setText("X" + sendGiftView.continueCount);
                    }
                    sendGiftView.countDownText.setText(String.valueOf(sendGiftView.delayMillis));
                }
                break;
            case 5:
                CountdownBanner roomControlView = (CountdownBanner) receiver;
                // Same countdown as case 4: when delayMillis reaches 0 or below, the view is
                // dismissed instead of updated.
                roomControlView.delayMillis -= 1;
                if (roomControlView.delayMillis <= 0L) {
                    CountdownBanner.resetSendState(roomControlView);
                }
                else {
                    if (roomControlView.continueCount > 0) {
                        roomControlView.continueNumberText.setText("X" + roomControlView.continueCount);
                    }
                    roomControlView.countDownText.setText(String.valueOf(roomControlView.delayMillis));
                }
                break;
            default:
                BulletinView bulletinView4 = (BulletinView) receiver;
                if (BulletinView.getWheelMessages(bulletinView4).size() != 0) {
                    if (BulletinView.getWheelBulletinView(bulletinView4).isIdle()) {
                        RoomWheelBulletinViewC wheelBulletinView = BulletinView.getWheelBulletinView(bulletinView4);
                        // Wheel messages are handed over with postMessage rather than enqueue;
                        // otherwise the flow matches cases 0 and 2.
                        wheelBulletinView.postMessage((GiftMessage2) BulletinView.getWheelMessages(bulletinView4).get(0));
                        BulletinView.getWheelMessages(bulletinView4).remove(0);
                    }
                }
                else {
                    Handler handler = bulletinView4.handler;
                    handler.removeCallbacks(bulletinView4.task);
                    bulletinView4.task = null;
                    break;
                }
                bulletinView4.handler.postDelayed(this, 2000L);
                break;
        }
    }
}
