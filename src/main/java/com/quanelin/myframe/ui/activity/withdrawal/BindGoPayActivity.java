package com.quanelin.myframe.ui.activity.withdrawal;

import android.os.Bundle;

/**
 * Binds a withdrawal account of type "GoPay"; the "bank" and "NameBank" extras, when given, name
 * another.
 */
public class BindGoPayActivity extends WithdrawalBanksActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        if (!getIntent().hasExtra("bank")) {
            getIntent().putExtra("bank", "GoPay").putExtra("NameBank", "绑定GoPay");
        }
        super.onCreate(bundle);
    }
}
