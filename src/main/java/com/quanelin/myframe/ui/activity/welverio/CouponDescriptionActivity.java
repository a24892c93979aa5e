/*
 * Static coupon explanation screen: it only sets up the transparent status bar and a header with a
 * title and a back action, and it loads no data.
 */
package com.quanelin.myframe.ui.activity.welverio;

import butterknife.BindView;

import com.quanelin.myframe.ui.widget.WelverioHeader;


import app.common.ui.AppHelper;

import xyyqyw.pnwynr.qwkesg.R;

public class CouponDescriptionActivity extends app.ui.BaseMvpActivity {

    @BindView(R.id.toolBarBg)
    WelverioHeader toolbar;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_coupon_description;
    }

    @Override
    protected final void initView() {
        AppHelper.setTransparentStatusBar(this);
        // The back arrow simply closes this screen.
        toolbar.setBackListener(this::finish);
        toolbar.setTitle("优惠券说明");
        toolbar.applyMode(3);
    }

    @Override
    protected final void initData() {

    }
}
