/*
 * Picks the page's address through pageUrl(). It sets a click action on back after the superclass
 * has built its data.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;

import app.ui.ClickAction;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * The customer service page: the "url" extra, else the server's customer URL, else customerName.
 */
public class CustomerServiceActivity extends CustomerWebViewActivity {

    public static void onUserInfo(CustomerServiceActivity activity, View view) {
        activity.finish();
    }

    @Override
    protected void initData() {
        super.initData();
        findViewById(R.id.back).setOnClickListener(new ClickAction(this, 4));
    }

    @Override
    protected String pageUrl() {
        // Example: with no address from the superclass and a server model holding a customer URL,
        // that URL is used; with neither, customerName is returned as is.
        String url = super.pageUrl();
        InitActModel initActModel = MyApplication.initModel;
        if (url == null && initActModel != null && initActModel.getData() != null) {
            url = initActModel.getData().getCustomer_url();
        }
        return url != null ? url : MyApplication.customerName;
    }
}
