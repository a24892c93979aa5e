/*
 * The submit tap reaches showPinPopup. It checks that an amount was typed, builds the PIN popup,
 * and gives its confirm and close buttons ClickHandler instances that carry this fragment.
 * onPinEntered checks the PIN, parses the amount, and sends either a plain withdrawal or a
 * set-password request that carries the withdrawal with it. onWithdrawResult shows the server
 * message. When that message is the set-password prompt, it turns on settingPin and opens the
 * popup again. settingPin and the latest popup are the state these methods share.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import api.request.WithdrawRequest;

import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;
import app.ui.click.ClickHandler;
import app.widget.ActionCallback;

import helper.ListHelper;

import model.DiscountResult;
import model.WithdrawalPasswordRequest;

import popup.PopupDialogBuilder;

import toast.ToastUtil;

import withdraw.WithdrawalSelfPresenter;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Self-service withdrawal: the amount is entered here, the withdrawal password in a popup, and
 * both are sent together. While the server says no password is set, the popup sets the one entered, then withdraws.
 */
public class WithdrawalSelfFragment extends BaseMvpFragment<WithdrawalSelfPresenter> {
    @BindView(R.id.et_money)
    EditText moneyEdit;

    /**
     * Built again on every showPinPopup; onPinEntered dismisses whichever popup was built last.
     */
    popup.ActionCallback pinPopup;
    /**
     * Changed only by onWithdrawResult. It picks both the popup title and whether onPinEntered
     * sends a set-password request or a plain withdrawal.
     */
    boolean settingPin;

    /**
     * The popup's confirm button: sends the withdrawal with the entered password.
     */
    public static void onPinEntered(WithdrawalSelfFragment fragment, PinEntryEditText pinEntry) {
        String pass = pinEntry.getText().toString();
        // An empty PIN leaves the popup open and sends nothing.
        if (TextUtils.isEmpty(pass)) {
            ToastUtil.show("请输入提现密码");
            return;
        }
        // The popup closes before the amount is parsed. An amount such as "12.5", or one outside
        // int range, then toasts with the popup already gone and nothing sent.
        fragment.pinPopup.dismiss();
        WithdrawRequest request = new WithdrawRequest();
        try {
            request.setWithdrawMoney(Integer.parseInt(ListHelper.getTrimmedText(fragment.moneyEdit)));
        } catch (NumberFormatException e) {
            ToastUtil.show("请输入提现金额");
            return;
        }
        request.setWithdrawalPass(pass);
        // In set-password mode the entered PIN becomes the new password, and the withdrawal
        // request is passed along so the presenter can go on with it.
        if (fragment.settingPin) {
            WithdrawalPasswordRequest password = new WithdrawalPasswordRequest();
            password.setNewWithdrawalPass(pass);
            fragment.presenter.setPassword(password, request);
            return;
        }
        fragment.presenter.withdraw(request);
    }

    /**
     * The popup's close button.
     */
    public static void onAction(WithdrawalSelfFragment fragment, ActionCallback popup) {
        // Simply calls the popup callback it was given; the fragment itself is not used.
        popup.onAction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdrawal_self;
    }

    @Override
    protected void initViews() {
        PresenterInjector.setPresenter(this, new WithdrawalSelfPresenter());
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.tv_submit)
    void showPinPopup(View anchor) {
        // Only emptiness is checked here; whether the amount is a whole number is checked later,
        // in onPinEntered.
        String money = ListHelper.getTrimmedText(moneyEdit);
        if (TextUtils.isEmpty(money)) {
            ToastUtil.show("请输入提现金额");
            return;
        }
        // Inflated with no parent, since the popup builder owns this view.
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_withdrawal_pin, null);
        PopupDialogBuilder builder = new PopupDialogBuilder(getActivity());
        builder.setView(popupView);
        builder.setup();
        builder.setDimAmount(0.5f);
        pinPopup = builder.build();
        ((TextView) popupView.findViewById(R.id.tv_pin_title)).setText(settingPin ? "请设置提现密码" : "请输入提现密码");
        // Case 9 carries the PIN entry view for the confirm button, and case 10 carries the popup
        // for the close button.
        popupView.findViewById(R.id.tv_confirm).setOnClickListener(new ClickHandler(9, this, popupView.findViewById(R.id.pin_entry)));
        popupView.findViewById(R.id.tv_close).setOnClickListener(new ClickHandler(10, this, pinPopup));
        // The anchor only supplies the window; the popup is centred in it.
        pinPopup.showAtLocation(anchor, Gravity.CENTER);
    }

    public void onWithdrawResult(DiscountResult result) {
        ToastUtil.show(result.getMsg());
        // Worked out again on every result by comparing the exact message text. Any other message,
        // success included, turns set-password mode off.
        settingPin = "请先设置提现密码".equals(result.getMsg());
        if (settingPin) {
            // The amount field stands in as anchor because a server result brings no view of its
            // own; the amount typed before is kept for the retry.
            showPinPopup(moneyEdit);
        }
        // The amount is cleared only when the server reports success.
        if (result.isSuccess()) {
            moneyEdit.setText("");
        }
    }

    public void httpError(String message) {
        ToastUtil.show(message);
    }
}
