/*
 * Lets the member bind a bank card to withdraw to. On start it installs a BankCardPresenter and
 * asks it for the bank info text shown in bankText. Tapping bank_choose asks for the bank list,
 * and the entry picked in a dialog fills bank and its icon. Tapping bing_card checks the three
 * inputs and sends a bind request while a loading dialog shows. The presenter answers through the
 * callbacks below, and httpError and onBindCardResult close that dialog.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import api.request.BankCardRequest;

import app.common.ui.AppHelper;
import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;

import contract.BankView;

import helper.ListHelper;

import model.ApiError;
import model.BankInfoResult;
import model.BanksResult;
import model.DiscountResult;

import presenters.BankCardPresenter;

import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Binds a bank card: the holder's name, the bank picked from the server's list and the card
 * number.
 */
public class BindCardActivity extends BaseMvpActivity implements BankView {
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.head_title)
    TextView headTitle;

    @BindView(R.id.bank_name)
    EditText bankName;

    @BindView(R.id.bank_choose)
    TextView bankChoose;

    /**
     * The chosen bank's icon, shown or hidden by BankIconPresenter as it loads.
     */
    @BindView(R.id.bank_icon)
    ImageView bankIcon;

    @BindView(R.id.bank_address)
    EditText bankAddress;

    @BindView(R.id.bank_text)
    TextView bankText;

    @BindView(R.id.bing_card)
    TextView bingCard;

    /**
     * The bank chosen in the list dialog; it is null until one is picked, and onClick refuses to
     * bind while it is null.
     */
    private BanksResult.Bank bank;

    @Override
    protected final void initView() {
        // initData and the click handlers cast presenter to BankCardPresenter, so the presenter
        // set here must be of that type.
        PresenterInjector.setPresenter(this, new BankCardPresenter());
    }

    @Override
    protected final void initData() {
        // Besides the status bar, this asks the presenter for the bank info text, which comes back
        // through onBankInfoLoaded.
        AppHelper.setTransparentStatusBar(this);
        ((BankCardPresenter) presenter).loadBankInfo();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_bind_card;
    }

    @OnClick({R.id.back, R.id.bank_choose, R.id.bing_card})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.bank_choose) {
            // This only requests the list; the dialog opens when onBanksLoaded gets the answer.
            chooseBank();
        } else if (id == R.id.bing_card) {
            // Inputs are checked in the order name, bank, card number, and only the first one
            // missing is reported.
            String name = ListHelper.getTrimmedText(bankName);
            String account = ListHelper.getTrimmedText(bankAddress);
            if (TextUtils.isEmpty(name)) {
                ToastUtil.show(getResources().getString(R.string.qsrndxm));
                return;
            }
            if (bank == null) {
                ToastUtil.show("请选择开户银行");
                return;
            }
            if (TextUtils.isEmpty(account)) {
                ToastUtil.show("请输入银行卡号");
                return;
            }
            // The request takes the id and name of the chosen bank and the two trimmed texts.
            BankCardRequest request = new BankCardRequest();
            request.setRealName(name);
            request.setBankId(bank.getId());
            request.setBankCode(bank.getName());
            request.setBankName(bank.getName());
            request.setBankAccount(account);
            ((BankCardPresenter) presenter).bindCard(request);
            // The dialog is shown after the request goes out and is closed by onBindCardResult or
            // httpError.
            showCancelableLoadingDialog();
        }
    }

    /**
     * Lists the server's banks; the one tapped is the card's bank.
     */
    void chooseBank() {
        ((BankCardPresenter) presenter).loadBanks();
    }

    /**
     * A failed answer only shows its message. Otherwise names is built index for index with banks,
     * so the index the dialog reports picks the same entry from banks; e.g. banks A, B, C give
     * items A, B, C, and tapping the second sets bank to B.
     */
    public final void onBanksLoaded(BanksResult result) {
        if (!result.isSuccess()) {
            ToastUtil.show(result.getMsg());
            return;
        }
        List<BanksResult.Bank> banks = result.getData();
        String[] names = new String[banks.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = banks.get(i).getName();
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            // Picking again replaces bank, the shown name and the icon.
            bank = banks.get(which);
            bankChoose.setText(bank.getName());
            AppHelper.loadImageWithOptions(this, bank.getIcon(), bankIcon, 0, new BankIconPresenter(this));
        }).show();
    }

    @Override
    public final void httpError(String message) {
        // Any network failure ends the loading dialog, whether or not a bind was in flight, and
        // shows the message.
        dismissLoadingDialog();
        ToastUtil.show(message);
    }

    @Override
    public final void onApiError(ApiError message) {
    }

    @Override
    public final void onBankInfoLoaded(BankInfoResult bankInfoResult) {
        // Only code 0 with data fills bankText; otherwise the layout's text stays.
        if (bankInfoResult.getCode() == 0 && bankInfoResult.getData() != null) {
            bankText.setText(bankInfoResult.getData());
        }
    }

    @Override
    public final void onBindCardResult(DiscountResult payResult) {
        dismissLoadingDialog();
        // Code 0 means bound and closes the activity; any other code keeps it open with the
        // server's message.
        if (payResult.getCode() == 0) {
            ToastUtil.show(getResources().getString(R.string.bdcg));
            finish();
        } else {
            ToastUtil.show(payResult.getMsg());
        }
    }
}
