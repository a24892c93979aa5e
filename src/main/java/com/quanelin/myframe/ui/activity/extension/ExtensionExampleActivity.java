/*
 * Shows a promotion guide image whose URL arrives in the share_icon intent extra, as
 * ExtensionMoneyActivity sends it. A non-empty URL loads into shareIcon through AppHelper with a
 * CommonItemClickListener callback. A null or empty URL shows emptyView instead. The back view
 * finishes the activity.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import listener.CommonItemClickListener;

import app.ui.BaseMvpActivity;

import app.common.ui.AppHelper;

import app.client.res.R;

public class ExtensionExampleActivity extends BaseMvpActivity {

    @BindView(R.id.share_icon)
    ImageView shareIcon;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.emptyView)
    View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_extension_examle;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        AppHelper.setTransparentStatusBar(this);
        headTitle.setText("推广攻略");

        String url = getIntent().getStringExtra("share_icon");
        if (!TextUtils.isEmpty(url)) {
            AppHelper.loadImageWithCallback(this, url, shareIcon, new CommonItemClickListener(4, this));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static, so code holding only the activity reference can reveal the placeholder.
     */
    public static void showEmptyView(ExtensionExampleActivity activity) {
        activity.emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * This has no ids. The binding class wires it to the back view through ButtonClickListener
     * action 3.
     */
    @OnClick
    public void onClick() {
        finish();
    }

}
