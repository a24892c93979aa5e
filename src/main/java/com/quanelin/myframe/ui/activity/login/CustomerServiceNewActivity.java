/*
 * Shows an online customer-service web page inside this screen. initData sets the title, chooses
 * the page URL and loads it into an AgentWeb view hosted in linWeb. It relies on headTitle and
 * linWeb already being bound when it runs. The back button only finishes the activity.
 */
package com.quanelin.myframe.ui.activity.login;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.quanelin.myframe.MyApplication;

import app.ui.BaseMvpActivity;
import app.common.ui.AppHelper;

import xyyqyw.pnwynr.qwkesg.R;

public class CustomerServiceNewActivity extends BaseMvpActivity {

    private String customerUrl;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lin_web)
    LinearLayout linWeb;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_customer_service_new;
    }

    @Override
    protected final void initView() {}

    @Override
    protected final void initData() {
        AppHelper.setTransparentStatusBar(this);
        headTitle.setText("在线客服");

        // Uses customer_url from the init model when both the model and its data exist; otherwise
        // it falls back to MyApplication.customerName.
        if (MyApplication.initModel != null && MyApplication.initModel.getData() != null) {
            customerUrl = MyApplication.initModel.getData().getCustomer_url();
        } else {
            customerUrl = MyApplication.customerName;
        }

        // Both layout sizes of -1 are MATCH_PARENT, so the web view fills linWeb.
        AgentWeb.with(this)
                .setAgentWebParent(linWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(customerUrl);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
