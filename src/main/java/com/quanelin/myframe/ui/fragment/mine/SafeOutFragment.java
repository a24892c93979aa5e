/*
 * Moves money out of the safe box in the same way as the transfer-in screen. initData shows the
 * balances cached in the host SafeBoxActivity. The out button validates the amount and sends it
 * negated through presenter.withdraw. onAccountLoaded updates the labels and the activity's cached
 * balances and clears the input on success. The loading dialog shown when sending closes in
 * onAccountLoaded on both success and failure.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.activity.mine.SafeBoxActivity;

import app.callback.handle.DownloadHandle;

import app.common.ui.AppHelper;

import model.AccountInfo;

import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;

import presenter.ChipSpacingDecoration;

import api.request.AddAccountRequest;

import toast.ToastUtil;

import helper.ListHelper;

import app.main.res.R;

/**
 * Describe:保险箱转出Fragment
 */
public class SafeOutFragment extends BaseMvpFragment<ChipSpacingDecoration> implements DownloadHandle {

    @BindView(R.id.out_qbye)
    TextView outQbye;
    @BindView(R.id.out_boxye)
    TextView outBoxye;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_max)
    TextView btnMax;
    @BindView(R.id.btn_out)
    TextView btnOut;

    /**
     * Host activity, cast in initData; hosting this fragment in any other activity fails with
     * ClassCastException.
     */
    private SafeBoxActivity activity;

    @Override
    protected final void initViews() {
        initFragmentConfig();
        PresenterInjector.setPresenter(this, new ChipSpacingDecoration());

    }

    @Override
    protected final void initData() {
        activity = (SafeBoxActivity) getActivity();
        double boxye = activity.getBoxAccount();
        double allAccount = activity.getTotalAccount();

        outQbye.setText(AppHelper.formatPrice(allAccount));
        outBoxye.setText(AppHelper.formatPrice(boxye));
    }

    public final void onAccountLoaded(AccountInfo userInfo) {
        dismissLoadingDialog();
        if (userInfo.getCode() == 0) {
            outQbye.setText(AppHelper.formatPrice(userInfo.getData().getTotal_account()));
            outBoxye.setText(AppHelper.formatPrice(userInfo.getData().getBox_account()));
            // Keeps SafeBoxActivity's cached balances in step, so the activity holds the same
            // values shown here.
            activity.updateAccounts(userInfo.getData().getTotal_account(),userInfo.getData().getBox_account());
            etMoney.setText("");
        }else {
            // On failure the labels and the typed amount stay as they were; only the server
            // message is shown.
            ToastUtil.show(userInfo.getMsg());
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_safe_out;
    }

    @OnClick({R.id.btn_max, R.id.btn_out})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_max:
                // Unlike the transfer-in screen, max copies the box-balance label text, exactly as
                // displayed.
                etMoney.setText(outBoxye.getText().toString());
                break;
            case R.id.btn_out:
                AddAccountRequest request = new AddAccountRequest();
                String money = ListHelper.getText(etMoney);
                // Empty input is refused before parsing, with the same prompt that unparseable
                // text gets.
                if (TextUtils.isEmpty(money)){
                    ToastUtil.show(getResources().getString(R.string.srje));
                    return;
                }
                // The amount is negated, so entering 50 sends -50, and it goes through withdraw
                // rather than loadData. Text that is not a valid double stops here with a prompt.
                double amount;
                try {
                    amount = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    ToastUtil.show(getResources().getString(R.string.srje));
                    return;
                }
                request.setAddAccount(-amount);
                presenter.withdraw(request);
                showLoadingDialog();
                break;
            default:
                break;
        }
    }
}
