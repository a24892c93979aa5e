/*
 * One click listener for RoomMainActivity's views, dispatched on view id. Most branches first call
 * detachPresenters, then open a panel, dialog or screen, and several call updatePollInfo
 * afterwards. Closing the room and opening recharge ignore taps that come within 500 ms, and the
 * lottery button within 1000 ms. The two plugin buttons share the same type-driven logic, reading
 * the room info's plugin at index 2 and index 1.
 */
package com.quanelin.myframe.ui.activity.room;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import java.util.List;

import app.util.AppSession;

import data.H5Plugin;

import plugin.ChooseDialog;
import plugin.RuleDialog;

import model.RoomInfo;

import presenter.RoomPresenter;

import api.request.IdOnlyRequest;

import toast.LocalStore;

import user.UserManager;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Handles all view clicks of RoomMainActivity.
 */
final class RoomMainClickListener implements View.OnClickListener {
    final RoomMainActivity activity;

    RoomMainClickListener(RoomMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_msg:
                activity.detachPresenters();
                // The chat input is a bottom sheet opened after the presenters are detached.
                activity.showBottomSheet();
                break;
            case R.id.view_close_room:
                // A tap that comes within 500 ms of the last one is ignored, so nothing below
                // runs.
                if (activity.clickThrottle.isFastClick(500L)) {
                    return;
                }
                // The IM group is left only when a current room exists; the player is released and
                // the activity finished either way.
                if(AppSession.currentRoom != null){
                        activity.getImManager().quitGroup(AppSession.currentRoom.getGroup_id());

                }
                activity.releasePlayer();
                activity.finish();

                break;
            case R.id.iv_room_game:
                activity.detachPresenters();
                activity.showLotteryList();
                // The game, gift and plugin panels each call updatePollInfo after opening.
                activity.updatePollInfo();
                break;
            case R.id.iv_room_gift:
                activity.detachPresenters();
                activity.showRoomInfoView();
                activity.updatePollInfo();
                break;
            case R.id.iv_room_plug_in:
                activity.detachPresenters();
                activity.showPlugins();
                activity.updatePollInfo();
                break;
            case R.id.fl_deposit:
                if (activity.clickThrottle.isFastClick(500L)) {
                    return;
                }
                // Recharge opens as a separate activity, throttled at 500 ms like closing the
                // room.
                activity.startActivity(new Intent(activity, RechargeActivity.class));
                break;
            case R.id.iv_lottery:
                Log.d("lottery-bug","iv-lottery");
                activity.detachPresenters();
                // Presenters are detached before the 1000 ms throttle check, so a throttled tap
                // still detaches them.
                if (activity.clickThrottle.isFastClick(1000L)) {
                    return;
                }
                // Without a current room or with no H5 plugins the tap stops here, which also
                // keeps the get(0) calls below in range.
                if (AppSession.currentRoom == null || AppSession.currentRoom.getH5Plugins().size() == 0) {
                    return;
                }
                // For agent "77mm", roomList needs more than five entries; otherwise the tap does
                // nothing more and updatePollInfo is not called.
                if(MyApplication.agentName.equals("77mm")){
                    if (activity.roomList != null && activity.roomList.size() > 5) {
                        RoomPresenter presenter = new RoomPresenter();
                        presenter.attachView(activity);
                        // The id of roomList entry 5 is stored in platformRequest2 and submitted
                        // through a new RoomPresenter attached to the activity, and then
                        // requestLottery is called.
                        String id = ((RoomInfo) activity.roomList.get(5)).getId();
                        activity.platformRequest2 = new IdOnlyRequest();
                        activity.platformRequest2.setId(id);
                        presenter.submit(activity.platformRequest2);

                        activity.requestLottery();

                    }
                }else{
                    Log.e("mars-dev","Not 7mm");
                    // On the other path the first plugin's id chooses the view: 2001 opens the
                    // share dialog, an id for which isNetworkError is true opens the input
                    // fragment with the plugin's name and icon, and any other id opens the bet
                    // dialog with its icon.
                    if(AppSession.currentRoom.getH5Plugins().get(0).getId() == 2001){
                        Log.e("mars-dev","2001");
                        activity.showShareDialog(AppSession.currentRoom.getH5Plugins().get(0).getId());
                    } else if (MyApplication.isNetworkError(AppSession.currentRoom.getH5Plugins().get(0).getId())) {
                        activity.showInputFragment(AppSession.currentRoom.getH5Plugins().get(0).getId(), AppSession.currentRoom.getH5Plugins().get(0).getLotteryName(), AppSession.currentRoom.getH5Plugins().get(0).getIcon());
                    } else {
                        activity.showBetDialog(AppSession.currentRoom.getH5Plugins().get(0).getId(), AppSession.currentRoom.getH5Plugins().get(0).getIcon(), null);
                    }

                    // updatePollInfo runs only on this non-"77mm" path, after whichever dialog was
                    // opened.
                    activity.updatePollInfo();
                }

                break;
            case R.id.fl_zuoqi_lotty:
                activity.detachPresenters();
                // The plugin list is read from roomInfo, not AppSession.currentRoom, so roomInfo's
                // data must be loaded.
                List<H5Plugin> plugins2 =activity.roomInfo.getData().getH5Plugins();
                // The plugin at index 2 must exist; with a null list or two or fewer plugins the
                // tap only detaches presenters.
                if(plugins2 == null ||  plugins2.size() <=2)
                    break;
                // Type 2 shows RuleDialog(1) and type 3 shows RuleDialog(2); type 4 checks the
                // user, type 6 opens DreamLotteryActivity, and any other type shows a tip dialog
                // when the plugin has a link.
                if (plugins2.get(2).getType() == 2) {
                        activity.ruleDialog = new RuleDialog(1);
                        activity.ruleDialog.show(activity.getSupportFragmentManager(), "Dialog");
                } else if (plugins2.get(2).getType() == 3) {
                    activity.ruleDialog = new RuleDialog(2);
                    activity.ruleDialog.show(activity.getSupportFragmentManager(), "Dialog");
                } else if (plugins2.get(2).getType() == 4) {
                    UserManager.getInstance();
                    // VIP level and total account are read fresh from UserManager on each tap and
                    // stored on the activity.
                    activity.vipLevel = UserManager.getUser().getVip();
                    UserManager.getInstance();
                    activity.totalAccount = UserManager.getUser().getTotal_account();

                    // A positive total account or a VIP level above 1 requests a test pass; only
                    // VIP 1 or lower with total account 0 or less gets ChooseDialog. For example,
                    // VIP 1 with account 0 gets ChooseDialog, and VIP 2 with account 0 gets the
                    // test pass.
                    if (activity.vipLevel == 1 && activity.totalAccount > 0) {

                        RoomMainActivity.requestTestPass(activity);
                    } else if (activity.totalAccount > 0) {

                        RoomMainActivity.requestTestPass(activity);
                    } else if (activity.vipLevel > 1) {

                        RoomMainActivity.requestTestPass(activity);
                    } else {
                        activity.chooseDialog = new ChooseDialog();
                        activity.chooseDialog.show(activity.getSupportFragmentManager(), "Dialog");
                    }

                } else if (plugins2.get(2).getType() == 6) {
                    Intent intent = new Intent(activity, DreamLotteryActivity.class);
                    activity.startActivity(intent);
                } else {

                    // A null or empty link ends the click without a dialog.
                    if (TextUtils.isEmpty(plugins2.get(2).getLink())) return;
                    activity.showTipDialog(plugins2.get(2).getId(), plugins2.get(2).getLink());
                }
                break;
            case R.id.fl_turntable_lotty:
                activity.detachPresenters();
                List<H5Plugin> plugins =activity.roomInfo.getData().getH5Plugins();
                // Same logic as the branch above, but for the plugin at index 1, so at least two
                // plugins are needed.
                if(plugins == null ||  plugins.size() <=1)
                    break;
                if (plugins.get(1).getType() == 2) {
                    activity.ruleDialog = new RuleDialog(1);
                    activity.ruleDialog.show(activity.getSupportFragmentManager(), "Dialog");
                } else if (plugins.get(1).getType() == 3) {
                    activity.ruleDialog = new RuleDialog(2);
                    activity.ruleDialog.show(activity.getSupportFragmentManager(), "Dialog");
                } else if (plugins.get(1).getType() == 4) {

                    UserManager.getInstance();
                    // The checks below follow the same rule: the test pass goes to anyone with a
                    // positive account or VIP above 1, and ChooseDialog goes to everyone else.
                    activity.vipLevel = UserManager.getUser().getVip();
                    UserManager.getInstance();
                    activity.totalAccount = UserManager.getUser().getTotal_account();

                    if (activity.vipLevel == 1 && activity.totalAccount > 0) {

                        RoomMainActivity.requestTestPass(activity);
                    } else if (activity.totalAccount > 0) {


                        RoomMainActivity.requestTestPass(activity);
                    } else if (activity.vipLevel > 1) {

                        RoomMainActivity.requestTestPass(activity);
                    } else {
                        activity.chooseDialog = new ChooseDialog();
                        activity.chooseDialog.show(activity.getSupportFragmentManager(), "Dialog");
                    }

                } else if (plugins.get(1).getType() == 6) {
                    Intent intent = new Intent(activity, DreamLotteryActivity.class);
                    activity.startActivity(intent);
                } else {
                    // As above, a plugin with no link shows nothing.
                    if (TextUtils.isEmpty(plugins.get(1).getLink())) return;
                    activity.showTipDialog(plugins.get(1).getId(), plugins.get(1).getLink());
                }
                break;
            case R.id.ll_view:
                activity.detachPresenters();
                if (activity.chatView != null) {
                    // ll_view shows chatView; the ticket and guard tabs set it INVISIBLE rather
                    // than GONE, so it keeps its layout space.
                    activity.chatView.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.ll_ticket:
                activity.detachPresenters();
                if (activity.chatView != null) {
                    activity.chatView.setVisibility(View.INVISIBLE);
                }
                // The ranking view is built after the chat is hidden; the guard tab does the same
                // with its view and also calls updatePollInfo.
                activity.initRankingView();
                break;
            case R.id.ll_guard:
                activity.detachPresenters();
                if (activity.chatView != null) {
                    activity.chatView.setVisibility(View.INVISIBLE);
                }
                activity.initGuardView();
                activity.updatePollInfo();
                break;
            case R.id.rl_zhishi:
                // Writes false under "isused" in LocalStore and hides the zhishi layout;
                // presenters are not detached here.
                LocalStore.getInstance().put("isused", false);
                activity.zhishiLayout.setVisibility(View.GONE);
                break;
            case R.id.ll_more_room:
                // Opens the drawer from the end edge, which is the right side in left-to-right
                // layouts.
                activity.roomDrawalLayout.openDrawer(Gravity.END);

                break;
            default:
                break;
        }
    }
}
