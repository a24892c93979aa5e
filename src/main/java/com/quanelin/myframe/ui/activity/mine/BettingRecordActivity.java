package com.quanelin.myframe.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.BaseActivity;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * 投注记录
 */
public class BettingRecordActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_record_list);
        ((TextView) findViewById(R.id.head_title)).setText("投注记录");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
