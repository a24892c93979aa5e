package com.quanelin.myframe.ui.activity.withdrawal;

import android.os.Bundle;

/**
 * Binds a withdrawal account of type "支付宝"; the "bank" and "NameBank" extras, when given, name
 * another.
 */
public class BindAlipayAcitivity extends WithdrawalBanksActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        if (!getIntent().hasExtra("bank")) {
            getIntent().putExtra("bank", "支付宝").putExtra("NameBank", "绑定支付宝");
        }
        super.onCreate(bundle);
    }
}
