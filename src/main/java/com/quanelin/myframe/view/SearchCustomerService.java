/*
 * Compound view that inflates a layout with a customer-service button and a search area and routes
 * taps on them to onClick. A customer tap opens the configured customer URL with an ACTION_VIEW
 * intent, and a search tap starts LiveSerchActivity. The constructor attaches
 * SearchCustomerClickListener instances with indices 0 and 1. SearchCustomerService_ViewBinding
 * can instead attach ServiceClickListener instances that call the same onClick.
 */
package com.quanelin.myframe.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;

import clicksupport.SearchCustomerClickListener;

import app.common.ui.AppHelper;

import xyyqyw.pnwynr.qwkesg.R;

/** SearchCustomerService ：搜索 & 客服 view */
public class SearchCustomerService extends FrameLayout {

    private final Context context;

    public SearchCustomerService(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        AppHelper.applyFontScale(getContext(), getResources().getConfiguration());

        // The layout must contain R.id.customer and R.id.serch_layout, otherwise the
        // setOnClickListener calls below hit a null view.
        View.inflate(context, R.layout.view_search_customer, this);

        findViewById(R.id.customer).setOnClickListener(new SearchCustomerClickListener(this, 0));
        findViewById(R.id.serch_layout).setOnClickListener(new SearchCustomerClickListener(this, 1));
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        Context context = this.context;
        if (id == R.id.customer) {
            InitActModel model = MyApplication.initModel;
            // The URL comes from the init model's data when both exist, otherwise from
            // MyApplication.customerName. A null result makes the tap do nothing.
            String url = model != null && model.getData() != null ?
                    MyApplication.initModel.getData().getCustomer_url() : MyApplication.customerName;
            if (url == null) {
                return;
            }
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else if (id == R.id.serch_layout) {
            context.startActivity(new Intent(context, LiveSerchActivity.class));
        }
    }
}
