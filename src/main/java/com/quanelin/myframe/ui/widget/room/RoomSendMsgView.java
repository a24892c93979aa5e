/*
 * Bottom input panel that sends chat messages into the current room, either as plain text or as a
 * paid danmu. The constructor finds the checkbox, text field and send button, reads the danmu fee
 * and diamond name from the app's init model, and wires the listeners. setDanmuEnabled stores the
 * mode and refreshes the hint. Sending checks the network and the text, fills the shared request
 * from AppSession.currentRoom and hands it to the presenter, which reports server refusals through
 * httpError. Showing the panel focuses the field and opens the keyboard; hiding it closes the
 * keyboard when keyboardShown is set.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainCallback;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import toast.ToastUtil;
import presenter.GuardPresenter;
import guard.GuardView;
import app.util.AnimationUtils2;
import app.util.AppSession;
import app.common.ui.AppHelper;
import network.NetworkUtils;
import app.room.ui.RoomSwitchListener;
import helper.ListHelper;
import api.request.GuardMessageRequest;
import base.BaseBottomView;

import java.util.ArrayList;

import xyyqyw.pnwynr.qwkesg.R;

public final class RoomSendMsgView extends BaseBottomView implements GuardView {
    private EditText inputField;
    private String message;
    /**
     * Chooses both the send path and the hint; false means plain messages.
     */
    private boolean danmuEnabled = false;

    private TextView sendButton;

    private CheckBox danmuCheckBox;

    /**
     * Danmu price per message, shown in the hint; it stays 0 when the init model or its data is
     * missing.
     */
    private double danmuFee = 0;


    private String diamondName = "";
    GuardPresenter presenter;
    /**
     * One request object is reused by every send; its fields are overwritten each time.
     */
    GuardMessageRequest sendRequest;

    private RoomMainCallback callback;

    public RoomSendMsgView(Context context) {
        super(context);
        new ArrayList<>();
        presenter = new GuardPresenter();
        sendRequest = new GuardMessageRequest();
        AppHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());

        danmuCheckBox = findViewById(R.id.input_checkbox);
        inputField = findViewById(R.id.et_content);
        sendButton = findViewById(R.id.tv_send);
        getActivity();
        XLinearLayoutManager layoutManager = new XLinearLayoutManager();
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        Handler handler = new Handler();
        // Posts a RoomTaskRunnable with code 8 to this thread's Handler, so it runs about 100 ms
        // later, after the constructor has returned.
        handler.postDelayed(new RoomTaskRunnable(8, this), 100L);
        InitActModel model = MyApplication.initModel;
        // Assumes getLive_config() is non-null whenever data is present.
        if (model != null && model.getData() != null) {
            danmuFee = MyApplication.initModel.getData().getLive_config().getDanmu_fee();
            diamondName = MyApplication.initModel.getData().getLive_config().getDiamond_name();
        }
        // Called after the fee and name are read, so the first hint already uses them.
        updateHint();
        danmuCheckBox.setOnCheckedChangeListener(new RoomSwitchListener(this));
        AppHelper.addLayoutChangeListener(getActivity(),
                new RoomAnimCallback(this, 6));
        inputField.setOnKeyListener(new EnterKeyListener());
        sendButton.setOnClickListener(new RoomClickListener(this, 6));
        // Registers this view with the presenter so that results and httpError reach it.
        presenter.attachView(this);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.view_room_send_msg;
    }

    /**
     * Re-enables the field and picks the hint. With danmu on, a fee of 10 and a diamond name X,
     * the hint ends in "10.0X/条", because the double fee prints with a decimal.
     */
    public final void updateHint() {
        inputField.setEnabled(true);
        if (danmuEnabled) {
            inputField.setHint("开启大喇叭，" + danmuFee + diamondName + "/条");
        } else {
            inputField.setHint(R.string.room_send_msg_hint_normal);
        }
    }

    boolean keyboardShown = false;

    /**
     * Only show == false with a callback set dismisses the dialog. show is unboxed, so a null
     * value throws NullPointerException.
     */
    static void onInputStateChanged(RoomSendMsgView host, Boolean show) {
        if (host.callback != null && !show) { // 键盘收起时通知回调
            host.callback.dismissDialog();
        }
    }

    /**
     * Focus comes first because showSoftInput only opens the keyboard for a view that has focus.
     */
    public static void focusInput(RoomSendMsgView host) {
        host.inputField.requestFocus();
        InputMethodManager imm = (InputMethodManager) host.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(host.inputField, InputMethodManager.SHOW_IMPLICIT);
    }


    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch inside the panel turns off the room pager's scrolling before normal
        // dispatch.
        RoomMainActivity.viewPagerManager.setScrollEnabled(false);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Reacts only to this view's own visibility change, not to an ancestor's.
        if (changedView == this) {
            if (visibility == View.VISIBLE) {
                if (!keyboardShown) {
                    if (inputField != null) {
                        InputMethodManager imm = (InputMethodManager) inputField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputField.setFocusable(true);
                        inputField.requestFocus();
                        imm.showSoftInput(inputField, InputMethodManager.SHOW_FORCED);
                    }
                    inputField.requestFocus();
                }
            } else {
                if (keyboardShown) {
                    AnimationUtils2.hideKeyboard(inputField);
                }
            }
        }
    }

    public static void sendMessage(RoomSendMsgView host) {
        // Each validateInput call re-reads the field into message and strips newlines; a failed
        // check shows a toast and nothing is sent.
        if (host.validateInput()) {
            if (host.validateInput()) {
                // Without a current room nothing is sent and the text stays in the field.
                if (!AppHelper.isEmpty(AppSession.currentRoom)) {
                    host.sendRequest.setGuardType(AppSession.currentRoom.getGuardType());
                    host.sendRequest.setOfficer(AppSession.currentRoom.getOfficer());
                    host.sendRequest.setMsg(host.message);
                    host.sendRequest.setRoomId(AppSession.currentRoom.getRoom_id());
                    // The danmu flag decides which presenter call posts the same request.
                    if (host.danmuEnabled) {
                        host.presenter.sendDanmuMessage(host.sendRequest);
                    } else {
                        host.presenter.sendPlainMessage(host.sendRequest);
                    }
                    // Cleared as soon as the request is handed to the presenter, without waiting
                    // for a reply.
                    host.inputField.setText(""); // 手动清空
                }
            }
        }

    }

    /**
     * The network is checked before the text, so being offline with an empty field shows only the
     * no-network toast. Newlines are removed, so "hi\nthere" is sent as "hithere".
     */
    private boolean validateInput() {
        boolean valid;
        if (!NetworkUtils.isNetworkAvailable(this.getActivity())) {
            ToastUtil.showToast("无网络");
            valid = false;
        } else {

            message = ListHelper.getText(inputField);
            if (TextUtils.isEmpty(message)) {
                ToastUtil.showToast("请输入内容");
                valid = false;
            } else {
                if (message.contains("\n")) {
                    message = message.replace("\n", "");
                }
                valid = true;
            }
        }

        return valid;
    }

    /**
     * A message the server refuses (a danmu beyond the balance) shows the server's reason.
     */
    @Override
    public final void httpError(String msg) {
        ToastUtil.show(msg);
    }

    public final void setCallback(RoomMainCallback callback) {
        this.callback = callback;
    }

    /**
     * Stores the flag and refreshes the hint, so the price appears while danmu is enabled.
     */
    public static void setDanmuEnabled(RoomSendMsgView host, boolean enabled) {
        host.danmuEnabled = enabled;
        host.updateHint();
    }
}
