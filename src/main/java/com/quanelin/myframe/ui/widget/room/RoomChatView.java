/*
 * Shows the room's chat stream in a RecyclerView and keeps it scrolled to the newest message
 * unless the user is dragging it. addMessage appends to MessageAdapter and then either calls
 * checkIdle or shows an unread-count banner; checkIdle scrolls at once when idleChecking is set
 * and otherwise reposts idleRunnable on idleHandler two seconds later. handleTouch clears and
 * restores these flags around a drag, and type 107 entry notices go to a separate text view
 * instead of the list.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ui.AppHelper;
import app.marker2.Marker;
import app.room.ui.MsgQueueView;
import app.room.ui.RoomTouchListener;
import app.view.MenuDialogView;
import app.view.BaseDialog;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.message.SpeedyLinearLayoutManager;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import model.DiscountResult;
import model.UserInfo;
import model.UserMessage;
import model.UserMessageResult;
import toast.ToastUtil;
import user.UserManager;
import live.BlacklistPageResult;
import model.GiftMessage2;
import model.ImMessage;
import model.LotteryResultData;
import chat.ChatCallback;
import msgadapter.MessageAdapter;

import xyyqyw.pnwynr.qwkesg.R;

import java.util.LinkedList;
import java.util.Objects;

public final class RoomChatView extends MsgQueueView implements ChatCallback {
    /**
     * Messages added since the list was last at its end; drives the new-message banner and is
     * reset by autoScroll or when an add leaves the list at its end.
     */
    int unreadCount = 0;
    boolean autoScroll = true;
    /**
     * Gates every repost of idleRunnable; handleTouch clears it during a drag and sets it again on
     * release.
     */
    boolean idleCheckEnabled = true;
    /**
     * Candidate values for SpeedyLinearLayoutManager.MILLISECONDS_PER_INCH; autoScroll picks one
     * from the distance to the end.
     */
    int slowScrollSpeed = 80;
    int fastScrollSpeed = 350;
    private String currentUserId = "";
    Marker listener;
    /**
     * When true, checkIdle scrolls at once; when false it reposts the idle timer instead. Every
     * touch clears it.
     */
    boolean idleChecking = true;
    private RecyclerView messageList;
    private TextView laileTextView;
    TextView newMessageText;
    Handler idleHandler = new Handler();
    Runnable idleRunnable = new BulletinTicker(this, 3);
    private SpeedyLinearLayoutManager layoutManager;
    UserInfo userInfo;
    private MessageAdapter adapter;

    public RoomChatView(Context context, Marker listener) {
        super(context);
        this.listener = listener;
        AppHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());
        Log.d("mars-dev", "restartIdleChecker");
        if (this.idleCheckEnabled) {
            // Removing before posting keeps at most one idleRunnable pending on idleHandler.
            this.idleHandler.removeCallbacks(this.idleRunnable);
            this.idleHandler.postDelayed(this.idleRunnable, 2000L);
        }
        this.messageList = (RecyclerView) this.findViewById(R.id.lv_content);
        this.laileTextView = (TextView) this.findViewById(R.id.tv_content_laile);
        this.newMessageText = (TextView) this.findViewById(R.id.tv_new_message);
        this.layoutManager = new SpeedyLinearLayoutManager();
        this.newMessageText.setOnClickListener(new RoomViewClickListener(this, 2));
        UserManager.getInstance();
        this.userInfo = UserManager.getUserInfo();
        this.currentUserId = this.userInfo.getId();
        this.adapter = new MessageAdapter(this.getActivity(), this.userInfo, listener);
        // Stored user messages of type 1 are turned into type 14 messages and added here; adapter,
        // layoutManager and newMessageText are assigned above because addMessage uses all three.
        UserMessageResult userMessageResult = MyApplication.instance.getUserInfo();
        if (userMessageResult != null && userMessageResult.getData() != null && userMessageResult.getData().size() != 0) {
            for (UserMessage msg : userMessageResult.getData()) {
                if (msg.getType() == 1) {
                    GiftMessage2 message = new GiftMessage2();
                    message.setText(msg.getContent());
                    message.setType(14);
                    this.addMessage(message);
                }
            }
        }

        this.messageList.setHasFixedSize(true);
        this.messageList.setLayoutManager(this.layoutManager);
        this.messageList.setAdapter(this.adapter);
        this.messageList.setOnTouchListener(new RoomTouchListener(this));
        this.messageList.addOnScrollListener(new RoomScrollListener(this));

    }

    @Override
    public final void httpError(String err) {
    }

    @Override
    protected final void dispatch(LinkedList msgs) {
        System.out.print("tt");
    }


    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected final long getDelay() {
        return 500L;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.view_room_msg;
    }

    @Override
    protected final void stopIfIdle() {
        return;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Every touch reaching this view turns off the pager's swiping before the event is
        // dispatched as usual; nothing in this class turns it back on.
        RoomMainActivity.viewPagerManager .setScrollEnabled(false);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Scrolls to the end now if idleChecking is set; otherwise, and only while idleCheckEnabled,
     * restarts the two-second idle timer.
     */
    private void checkIdle() {
        Log.d("mars-dev", "Checking Idle");
        if (this.idleChecking) {
            this.autoScroll();
        } else {
            Log.d("mars-dev", "restartIdleChecker");
            if (this.idleCheckEnabled) {
                this.idleHandler.removeCallbacks(this.idleRunnable);
                this.idleHandler.postDelayed(this.idleRunnable, 2000L);
            }
        }
    }

    /**
     * A move also disables the idle check and cancels the pending runnable; an up re-enables it
     * and calls checkIdle, which, with idleChecking false, schedules the next check two seconds
     * after the finger lifts.
     */
    public static void handleTouch(RoomChatView model, MotionEvent event) {
        model.idleChecking = false;
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            Log.d("mars-dev", "MOVE");
            model.idleChecking = false;
            Log.d("EVENTXX", "MOVE");
            model.idleCheckEnabled = false;
            model.idleHandler.removeCallbacks(model.idleRunnable);
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.d("mars-dev", "UP");
            model.idleCheckEnabled = true;
            model.idleChecking = false;
            model.checkIdle();
        }

    }

    /**
     * Once the adapter holds more than 200 items, drops the 20 oldest and scrolls to where the
     * previously first visible message now sits, so 201 items become 181; nothing happens when no
     * item is visible.
     */
    static void trimMessages(RoomChatView model) {
        if (model.layoutManager.findFirstVisibleItemPosition() >= 0) {
            GiftMessage2 msg = model.adapter.getItem(model.layoutManager.findFirstVisibleItemPosition());
            int position;
            if (model.adapter.getItemCount() > 200) {
                for (int i = 0; i < 20; ++i) {
                    model.adapter.removeFirstItem();
                    Log.d("dealScrollToBottom", " Removing INDEX -------" + i);
                }

                model.adapter.notifyDataSetChanged();
                model.adapter.notifyItemRangeChanged(0, model.adapter.getItemCount());
                position = model.adapter.indexOf(msg);
                model.layoutManager.scrollToPosition(position);
                model.autoScroll = true;
            }

            Log.d("dealScrollToBottom", model.adapter.getItemCount() + " ADAPTER COUNT -----------------");
        }
    }

    /**
     * True while the last fully visible position lies before the final item, e.g. 10 items with
     * position 7 visible. With no fully visible item the position is -1, which still counts as
     * scrollable unless the adapter is empty.
     */
    static boolean canScrollDown(RoomChatView model) {
        if (model.layoutManager != null && model.adapter != null) {
            int pos = model.layoutManager.findLastCompletelyVisibleItemPosition();
            return pos < model.adapter.getItemCount() - 1;
        } else {
            return false;
        }
    }

    public final void autoScroll() {
        Log.d("mars-dev", "autoscrolling");
        if (this.adapter != null) {
            int adapterItemCount = this.adapter.getItemCount();
            int lastVisibleItemPos = this.layoutManager.findLastCompletelyVisibleItemPosition();
            int spd = this.fastScrollSpeed;
            // The gap is item count minus last fully visible position. With 350, offset = 350 -
            // gap*100, so a gap of up to 7 keeps 350 (gap 7 gives -350) and a gap of 8 or more
            // (gap 8 gives -450) switches to 80.
            int offset = spd - (adapterItemCount - lastVisibleItemPos) * 100;
            // far from the end: switch to the slow speed value
            if (Math.abs(offset) > spd) {
                spd = this.slowScrollSpeed;
            }

            Log.d("onScrollChangedSpd:  ", "Adapter Count: " + spd);
            // The value goes into a static field, so it is shared by every
            // SpeedyLinearLayoutManager, not just this list's.
            SpeedyLinearLayoutManager.MILLISECONDS_PER_INCH = spd;
            this.newMessageText.setVisibility(View.GONE);
            this.unreadCount = 0;
            this.scrollToEnd();
        }
    }

    /**
     * Routes one incoming message: type 107 entry notices go to laileTextView, and every other
     * type is appended to the list and then scrolled to or counted as unread.
     */
    public final void addMessage(GiftMessage2 msg) {
        if (msg.getType() != 107) {
            if (msg.getType() == 101) {
                LotteryResultData msgData = ((ImMessage) msg).getData();
                int price = msgData.getBetInfo().getPrice();
                Log.d("MSG_CAIPIAO_ONE_MOO", "Price: " + price + "UserIdData: " + msgData.getUserId() + "UserId: " + this.currentUserId);
                // Lottery messages with a price from 1 to 4 are dropped unless the bet belongs to
                // the current user; a price of 0 or of 5 and above is kept.
                if (price > 0 && price < 5 && !Objects.equals(msgData.getUserId(), this.currentUserId)) {
                    return;
                }
            }

            ++this.unreadCount;
            this.adapter.addItem(msg);
            int lastVisible;
            int numItems;
            LinearLayoutManager manager = this.layoutManager;
            // If the last item is already fully visible, the new message counts as seen and the
            // banner is hidden.
            if (manager == null || this.adapter == null
                    || manager.findLastCompletelyVisibleItemPosition() >= this.adapter.getItemCount() - 1) {
                this.newMessageText.setVisibility(View.GONE);
                Log.d("onScrollChangedRoom", "END");
                this.unreadCount = 0;
            }

            // With autoScroll on, or off while idle checking is still enabled, checkIdle decides;
            // only during a drag does the banner appear, e.g. 3 unread gives 3条新消息, and only when
            // the last visible row is not the newest.
            if (this.autoScroll) {
                Log.d("Robin_test ", "Im here 2");
                this.checkIdle();
            } else if (!this.idleCheckEnabled) {
                if (this.unreadCount != 0) {
                    lastVisible = this.layoutManager.findLastVisibleItemPosition();
                    numItems = this.adapter.getItemCount();
                    if (lastVisible != numItems - 1) {
                        Log.d("Robin_test ", "Im here 3");
                        this.newMessageText.setVisibility(View.VISIBLE);
                        this.newMessageText.setText(this.unreadCount + "条新消息");
                    }
                }
            } else {
                this.checkIdle();
            }
        } else if (msg.getSender().getUser_level() <= MyApplication.initModel.getData().getLive_config().getJr_user_level()) {
            // The text is the room_msg_title string in yellow followed by the sender's nickname
            // line in the system-message colour.
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            String firstText = getActivity().getResources().getString(R.string.room_msg_title);
            int fintTextColor = getActivity().getResources().getColor(R.color.room_msg_color_yellow);
            ssb.append(firstText, new ForegroundColorSpan(fintTextColor), 0);

            String secondText = msg.getSender().getNick_name() + " 进入直播间";
            int secodColor = getActivity().getResources().getColor(R.color.room_system_msg_color);
            ssb.append(secondText, new ForegroundColorSpan(secodColor), 0);
            this.laileTextView.setVisibility(View.VISIBLE);
            this.laileTextView.setText(ssb);
        }
    }

    public final void showMuteDialog(GiftMessage2 msg) {
        MenuDialogView dialog = new MenuDialogView(this.getActivity());
        // Item order matters: MuteDialogCallback treats index 0 as a mute request and any other
        // index as opening the mute list.
        dialog.setItems("禁言", "禁言列表");
        dialog.setListener(new MuteDialogCallback(this, msg));
        ((BaseDialog) dialog.getHost()).show();
    }

    @Override
    public final void onMuteListResult(BlacklistPageResult data) {
    }

    @Override
    public final void onMuteResult(DiscountResult result) {
        // Code 0 shows a fixed success toast; any other code shows the message carried in the
        // result.
        if (result.getCode() == 0) {
            ToastUtil.show("禁言成功");
        } else {
            ToastUtil.show(result.getMsg());
        }

    }

    @Override
    public final void onCancelMuteResult(DiscountResult result) {
    }

    public final void scrollToEnd() {
        if (this.adapter != null) {
            int cnt = this.adapter.getItemCount();
            // With more than one item, scrolls smoothly to the last index, e.g. 50 items target
            // position 49.
            if (cnt > 1) {
                Log.d("mars-dev", "Scrolling to end");
                this.messageList.smoothScrollToPosition(cnt - 1);
            } else {
                Log.d("mars-dev", "Scrolling first item");
                this.messageList.smoothScrollToPosition(cnt);
            }
        }

    }
}
