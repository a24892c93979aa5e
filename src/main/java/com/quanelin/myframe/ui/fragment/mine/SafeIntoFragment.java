/*
 * Moves money into the safe box. initData shows the total and box balances cached in the host
 * SafeBoxActivity. The into button validates the typed amount and sends it as a positive
 * AddAccountRequest through the presenter. onAccountLoaded writes the returned balances to the
 * labels and to the activity, and it dismisses the loading dialog shown on send whether the reply
 * succeeds or not.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.activity.mine.SafeBoxActivity;

import app.callback.handle.BaseHandle;

import app.common.ui.AppHelper;

import model.AccountInfo;

import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;

import presenter.ApiError;

import api.request.AddAccountRequest;

import toast.ToastUtil;

import helper.ListHelper;

import app.main.res.R;

/**
 * Describe:保险箱转入Fragment
 */
public class SafeIntoFragment extends BaseMvpFragment<ApiError> implements BaseHandle{

    @BindView(R.id.in_qbye)
    TextView inQbye;
    @BindView(R.id.in_boxye)
    TextView inBoxye;
    @BindView(R.id.btn_max)
    TextView btnMax;
    @BindView(R.id.btn_into)
    TextView btnInto;
    @BindView(R.id.et_money)
    EditText etMoney;

    /**
     * Host activity, cast in initData; this fragment depends on running inside SafeBoxActivity for
     * its cached balances.
     */
    private SafeBoxActivity activity;

    @Override
    protected final void initViews() {
        initFragmentConfig();
        PresenterInjector.setPresenter(this, new ApiError());
    }

    @Override
    protected final void initData() {
        activity = (SafeBoxActivity) getActivity();
        double boxye = activity.getBoxAccount();
        double allAccount = activity.getTotalAccount();
        inQbye.setText(AppHelper.formatPrice(allAccount));
        inBoxye.setText(AppHelper.formatPrice(boxye));
    }

    public final void onAccountLoaded(AccountInfo userInfo) {
        dismissLoadingDialog();
        if (userInfo.getCode() == 0) {
            inQbye.setText(AppHelper.formatPrice(userInfo.getData().getTotal_account()));
            inBoxye.setText(AppHelper.formatPrice(userInfo.getData().getBox_account()));
            // Pushes the new balances back to the activity, so its cached values match what this
            // fragment shows.
            activity.updateAccounts(userInfo.getData().getTotal_account(), userInfo.getData().getBox_account());
            // The input is cleared only on success, so a failed transfer keeps the typed amount
            // for retrying.
            etMoney.setText("");
        }else {
            ToastUtil.show(userInfo.getMsg());
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_safe_into;
    }

    @OnClick({R.id.btn_max, R.id.btn_into})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_max:
                // Copies the total-balance label text exactly as it is displayed into the amount
                // field.
                etMoney.setText(inQbye.getText().toString());
                break;
            case R.id.btn_into:
                AddAccountRequest request = new AddAccountRequest();
                String money = ListHelper.getText(etMoney);
                // Empty input, and text that Double.parseDouble rejects such as "12a", both stop
                // with the same prompt and send nothing.
                if (TextUtils.isEmpty(money)){
                    ToastUtil.show(getResources().getString(R.string.srje));
                    return;
                }
                try {
                    request.setAddAccount(Double.parseDouble(money));
                } catch (NumberFormatException e) {
                    ToastUtil.show(getResources().getString(R.string.srje));
                    return;
                }
                // The amount is sent unchanged, so typing 100 sends 100; the outgoing screen
                // negates it instead.
                presenter.loadData(request);
                showLoadingDialog();
                break;
            default:
                break;
        }
    }
}
