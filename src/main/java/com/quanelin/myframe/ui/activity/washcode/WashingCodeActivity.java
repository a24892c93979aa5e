package com.quanelin.myframe.ui.activity.washcode;

import android.os.Bundle;

import com.quanelin.myframe.ui.fragment.mine.WashingCadeDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.WashingCadeFragment;

import java.util.ArrayList;
import java.util.Arrays;

import api.ApiService;
import app.ui.BaseActivity;
import model.CodeCleanDetailResult;
import model.PlatformList;
import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;
import pager.TabPages;
import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * 洗码: the platforms of the code-clean detail (passed to the first page as "data"), and the
 * wash records. The pages are shown once the detail has answered.
 */
public class WashingCodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_personal_report);
        if (ApiClient.getRetrofit() == null) {
            showPages(null);
            return;
        }
        ApiClient.getRetrofit().create(ApiService.class).getCodeCleanDetail()
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseCallback<CodeCleanDetailResult>() {
                    @Override
                    public void onSuccess(CodeCleanDetailResult result) {
                        if (result.getCode() != 0) {
                            ToastUtil.show(result.getMsg());
                        }
                        showPages(result.getData());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        showPages(null);
                        requestChangeLine(e);
                    }
                });
    }

    void showPages(PlatformList data) {
        if (isFinishing()) {
            return;
        }
        WashingCadeFragment platforms = new WashingCadeFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        platforms.setArguments(args);
        TabPages.show(this, "洗码",
                new ArrayList(Arrays.asList(platforms, new WashingCadeDetailFragment())),
                new ArrayList(Arrays.asList("洗码", "洗码记录")));
    }
}
