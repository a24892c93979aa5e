/*
 * Lets the user bind a withdrawal account, either a bank-style account or a USDT wallet, and
 * submit it through BankCardPresenter. The account name, screen title and id come from Intent
 * extras in initData, which also adjusts the form for USDT and asks the presenter for bank info. A
 * click on bing_card checks the name and address, builds a BankCardRequest and shows a loading
 * dialog. Each presenter callback (onBindCardResult, httpError, onApiError) dismisses that dialog.
 * onBankInfoLoaded fills the info text.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import model.BankInfoResult;
import model.DiscountResult;
import model.ApiError;

import toast.ToastUtil;

import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;

import app.common.ui.AppHelper;

import api.request.BankCardRequest;

import presenters.BankCardPresenter;

import module.GameModule;

import helper.ListHelper;

import contract.BankView;

import xyyqyw.pnwynr.qwkesg.R;

public class WithdrawalBanksActivity extends BaseMvpActivity implements BankView {

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.head_title)
    TextView headTitle;

    @BindView(R.id.bank_name)
    EditText bankName;

    @BindView(R.id.usdt_address)
    EditText usdt_address;

    @BindView(R.id.usdtContainerLayout)
    LinearLayout usdtContainerLayout;

    @BindView(R.id.bank_choose)
    TextView bankChoose;

    @BindView(R.id.bank_address)
    EditText bankAddress;

    @BindView(R.id.bank_text)
    TextView bankText;

    @BindView(R.id.bankNameText)
    TextView bankNameText;

    @BindView(R.id.bing_card)
    TextView bingCard;

    @BindView(R.id.bank_label)
    TextView bankLabel;

    @BindView(R.id.bank_address_label)
    TextView bankAddressLabel;
    /**
     * Screen title, read from the "NameBank" extra.
     */
    private String nameBank;

    /**
     * Read from the "bankId" extra; it is 0 when the extra is missing and is sent unchanged in the
     * bind request.
     */
    private int bankId;
    /**
     * Account type from the "bank" extra; it drives the USDT check, the hints and labels, and the
     * code, name and address fields of the request.
     */
    private String bank;

    @Override
    protected final void initView() {
        BaseMvpActivity.initActivityConfig();
        // initData and onClick cast presenter to BankCardPresenter, so the presenter set here must
        // be of that type.
        PresenterInjector.setPresenter(this , new BankCardPresenter());
        PresenterInjector.setSecondaryPresenter(this , new GameModule());
    }

    @Override
    protected final void initData() {
        AppHelper.setTransparentStatusBar(this);
        bankId = getIntent().getIntExtra("bankId", 0);
        nameBank = getIntent().getStringExtra("NameBank");
        bank = getIntent().getStringExtra("bank");
        bankName.setHint("请输入与" + bank + "实名认证的姓名");

        // The check is case-insensitive, so a value such as "Usdt" also switches the form to the
        // chain-name layout; a null bank skips it.
        if (bank != null && bank.toLowerCase().contains("usdt")) {
            bankNameText.setText("链名称");
            bankName.setHint("请输入您的姓名");
            usdtContainerLayout.setVisibility(View.VISIBLE);
            // The chain field is shown only as a fixed label and is not read when the request is
            // built.
            usdt_address.setEnabled(false);
            usdt_address.setText("USDT-TRC20");
        }

        Log.d("NameID", "initViewAndData: " + bank + ":" + bankId);
        headTitle.setText(nameBank);
        // Sets the name hint again using the same USDT test, so the last hint set is the one the
        // user sees in both cases.
        bankName.setHint((bank != null && bank.toLowerCase().contains("usdt")) ? "请输入您的姓名" : ("请输入与" + bank + "实名认证的姓名"));
        bankAddress.setHint("请输入" + bank + "钱包地址");
        bankChoose.setText(bank);
        ((BankCardPresenter)presenter).loadBankInfo();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_bindgopay;
    }

    @OnClick({R.id.back, R.id.bing_card})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {

            finish();
        } else if (id == R.id.bing_card) {
            // Both values are trimmed, so input made only of spaces counts as empty and is
            // rejected below.
            String name = ListHelper.getTrimmedText(bankName);
            String address = ListHelper.getTrimmedText(bankAddress);

            // Name is checked before address; at most one toast appears per click, and no request
            // is sent until both are filled.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.show(getResources().getString(R.string.qsrndxm));
                return;
            }
            if (TextUtils.isEmpty(address)) {
                ToastUtil.show("请输入" + bank + "号");
                return;
            }

            BankCardRequest request = new BankCardRequest();
            // Every bind request from this screen uses type 1, and the bank value fills code, name
            // and address alike.
            request.setType(1);
            request.setRealName(name);
            request.setBankCode(bank);
            request.setBankName(bank);//	开户银行名称
            request.setBankAccount(address);//		银行卡号
            request.setBankAddress(bank);//		开户行地址
            request.setBankId(bankId);//	银行ID
            ((BankCardPresenter) presenter).bindCard(request);
            Log.e("aaa", new Gson().toJson(request));
            // The dialog is shown after the bind call; it is closed in onBindCardResult, httpError
            // or onApiError.
            showCancelableLoadingDialog();
        }
    }

    @Override
    public final void httpError(String message) {
        dismissLoadingDialog();
        ToastUtil.show(message);
    }


    @Override
    public final void onBankInfoLoaded(BankInfoResult bankInfoResult) {
        // Both conditions must hold; a non-zero code or null data leaves the previous text in
        // bankText.
        if (bankInfoResult.getCode() == 0 && bankInfoResult.getData() !=null) {
            bankText.setText(bankInfoResult.getData());
        }
    }

    @Override
    public final void onApiError(ApiError message) {
        dismissLoadingDialog();
        ToastUtil.show(message.getMsg());
    }

    /**
     * Only code 0 counts as success and closes the screen; any other code keeps the form open and
     * shows the server message.
     */
    @Override
    public final void onBindCardResult(DiscountResult payResult) {
        dismissLoadingDialog();
        if (payResult.getCode() == 0) {
            ToastUtil.show(getResources().getString(R.string.bdcg));
            finish();
        } else {
            ToastUtil.show(payResult.getMsg());
        }
    }

}
