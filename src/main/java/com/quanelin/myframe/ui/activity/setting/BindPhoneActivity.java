/*
 * Binds a phone number to the account in two requests. Taps on the send-code link and on the bind
 * button both read the trimmed phone field. An answer comes back to onBindResult, which always
 * shows the server's message. On code 0 it also stores the number and closes.
 */
package com.quanelin.myframe.ui.activity.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import api.request.LoginRequest;
import api.request.PhoneVerifyRequest;

import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;

import helper.ListHelper;

import model.DiscountResult;

import toast.LocalStore;
import toast.ToastUtil;

import view.BindPhoneView;
import presenter.BindPhonePresenter;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * 绑定手机: the code is sent to the phone (bindPhone), then phone and code bind it (sendSms).
 */
public class BindPhoneActivity extends BaseMvpActivity<BindPhonePresenter> implements BindPhoneView, View.OnClickListener {
    private EditText etPhone;
    private EditText etCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        PresenterInjector.setPresenter(this, new BindPhonePresenter());
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.head_title)).setText("绑定手机");
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_send_code).setOnClickListener(this);
        findViewById(R.id.btn_bind).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Read before the id is checked, so an empty number stops every tap except back.
        String phone = ListHelper.getTrimmedText(etPhone);
        if (v.getId() == R.id.back) {
            finish();
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
        } else if (v.getId() == R.id.tv_send_code) {
            PhoneVerifyRequest request = new PhoneVerifyRequest();
            request.setPhone(phone);
            presenter.bindPhone(request);
        } else if (v.getId() == R.id.btn_bind) {
            LoginRequest request = new LoginRequest();
            request.setMobile(phone);
            // The code is sent as typed, even when empty. Only the phone is checked.
            request.setCode(ListHelper.getTrimmedText(etCode));
            presenter.sendSms(request);
        }
    }

    public void onBindResult(DiscountResult result) {
        ToastUtil.show(result.getMsg());
        // Only code 0 counts as success. Any other code leaves the screen open after its message.
        if (result.getCode() == 0) {
            // The stored number is the one in the field when the answer arrives, not the one sent
            // with the request.
            LocalStore.getInstance().put("phone", ListHelper.getTrimmedText(etPhone));
            finish();
        }
    }
}
