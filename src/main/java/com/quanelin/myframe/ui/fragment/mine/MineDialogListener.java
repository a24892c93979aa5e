package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;

import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalActivity;

import app.ui.betting.ConfirmDialog;
import app.ui.betting.GameStateCallback;

/**
 * Buttons of the guest warning before a withdrawal: positive (release) goes to binding the phone,
 * negative (prepare) goes on to the withdrawal. Either closes the dialog.
 */
final class MineDialogListener implements GameStateCallback {
    final MineFragment fragment;
    final ConfirmDialog dialog;
    public final int kind;

    MineDialogListener(MineFragment fragment, ConfirmDialog dialog, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void prepare() {
        dialog.dismiss();
        fragment.startActivity(new Intent(fragment.getActivity(), WithdrawalActivity.class));
    }

    @Override
    public void release() {
        dialog.dismiss();
        fragment.startActivity(new Intent(fragment.getActivity(), BindPhoneActivity.class));
    }
}
