package com.quanelin.myframe.ui.fragment.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import api.ApiService;
import api.request.WithdrawRequest;

import app.ui.click.ClickHandler;
import app.widget.ActionCallback;

import helper.ListHelper;

import model.DiscountResult;

import mvp.BaseView;

import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

import popup.PopupDialogBuilder;

import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Self-service withdrawal: the amount is entered here, the withdrawal password in a popup, and
 * both are sent together.
 */
public class WithdrawalSelfFragment extends Fragment implements BaseView {
    EditText moneyEdit;
    popup.ActionCallback pinPopup;

    /**
     * The popup's confirm button: sends the withdrawal with the entered password.
     */
    public static void onPinEntered(WithdrawalSelfFragment fragment, PinEntryEditText pinEntry) {
        String pass = pinEntry.getText().toString();
        if (TextUtils.isEmpty(pass)) {
            ToastUtil.show("请输入提现密码");
            return;
        }
        fragment.pinPopup.dismiss();
        WithdrawRequest request = new WithdrawRequest();
        request.setWithdrawMoney(Integer.parseInt(ListHelper.getTrimmedText(fragment.moneyEdit)));
        request.setWithdrawalPass(pass);
        fragment.withdraw(request);
    }

    /**
     * The popup's close button.
     */
    public static void onAction(WithdrawalSelfFragment fragment, ActionCallback popup) {
        popup.onAction();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_withdrawal_self, container, false);
        moneyEdit = view.findViewById(R.id.et_money);
        view.findViewById(R.id.tv_submit).setOnClickListener(this::showPinPopup);
        return view;
    }

    void showPinPopup(View anchor) {
        String money = ListHelper.getTrimmedText(moneyEdit);
        if (TextUtils.isEmpty(money)) {
            ToastUtil.show("请输入提现金额");
            return;
        }
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_withdrawal_pin, null);
        PopupDialogBuilder builder = new PopupDialogBuilder(getActivity());
        builder.setView(popupView);
        builder.setup();
        builder.setDimAmount(0.5f);
        pinPopup = builder.build();
        popupView.findViewById(R.id.tv_confirm).setOnClickListener(new ClickHandler(9, this, popupView.findViewById(R.id.pin_entry)));
        popupView.findViewById(R.id.tv_close).setOnClickListener(new ClickHandler(10, this, pinPopup));
        pinPopup.showAtLocation(anchor, Gravity.CENTER);
    }

    void withdraw(WithdrawRequest request) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        ListHelper.bind(this, ApiClient.getRetrofit().create(ApiService.class).withdrawBankCard(request)
                .compose(RxTransformers.applySchedulers())).execute(new BaseCallback<DiscountResult>() {
            @Override
            public void onSuccess(DiscountResult result) {
                ToastUtil.show(result.getMsg());
                if (result.isSuccess()) {
                    moneyEdit.setText("");
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                ToastUtil.show(errorMessage);
                requestChangeLine(e);
            }
        });
    }
}
