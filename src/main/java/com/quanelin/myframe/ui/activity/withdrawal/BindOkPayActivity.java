package com.quanelin.myframe.ui.activity.withdrawal;

import android.os.Bundle;

/**
 * Binds a withdrawal account of type "OkPay"; the "bank" and "NameBank" extras, when given, name
 * another.
 */
public class BindOkPayActivity extends WithdrawalBanksActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        if (!getIntent().hasExtra("bank")) {
            getIntent().putExtra("bank", "OkPay").putExtra("NameBank", "绑定OkPay");
        }
        super.onCreate(bundle);
    }
}
