package com.quanelin.myframe.ui.activity.withdrawal;

import android.os.Bundle;
import android.widget.ImageView;

/**
 * Binds a withdrawal account of type "银行卡"; the "bank" and "NameBank" extras, when given, name
 * another.
 */
public class BindCardActivity extends WithdrawalBanksActivity {
    /**
     * The chosen bank's icon, shown or hidden by BankIconPresenter as it loads.
     */
    ImageView bankIcon;

    @Override
    protected void onCreate(Bundle bundle) {
        if (!getIntent().hasExtra("bank")) {
            getIntent().putExtra("bank", "银行卡").putExtra("NameBank", "绑定银行卡");
        }
        super.onCreate(bundle);
    }
}
