/*
 * Shows the code-wash screen only after the presenter's detail request answers. initData starts
 * the request, onDetailLoaded receives it, and showPages builds the two tabs. The platform list
 * from the answer is put into the first tab's arguments.
 */
package com.quanelin.myframe.ui.activity.washcode;

import android.os.Bundle;

import com.quanelin.myframe.ui.fragment.mine.WashingCadeDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.WashingCadeFragment;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;
import model.CodeCleanDetailResult;
import model.PlatformList;
import pager.TabPages;
import presenter.WashingCodePresenter;
import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * 洗码: the platforms of the code-clean detail (passed to the first page as "data"), and the
 * wash records. The pages are shown once the detail has answered.
 */
public class WashingCodeActivity extends BaseMvpActivity<WashingCodePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_report;
    }

    @Override
    protected void initView() {
        PresenterInjector.setPresenter(this, new WashingCodePresenter());
    }

    @Override
    protected void initData() {
        presenter.loadDetail();
    }

    public void onDetailLoaded(CodeCleanDetailResult result) {
        // A failed answer shows its message, but the pages still open with whatever data the
        // answer carried.
        if (result.getCode() != 0) {
            ToastUtil.show(result.getMsg());
        }
        showPages(result.getData());
    }

    public void showPages(PlatformList data) {
        // The answer can arrive after the user has left. Showing the pages is then skipped.
        if (isFinishing()) {
            return;
        }
        WashingCadeFragment platforms = new WashingCadeFragment();
        Bundle args = new Bundle();
        // The list goes in as a Serializable under the key "data". The records tab gets no
        // arguments.
        args.putSerializable("data", data);
        platforms.setArguments(args);
        TabPages.show(this, "洗码",
                new ArrayList(Arrays.asList(platforms, new WashingCadeDetailFragment())),
                new ArrayList(Arrays.asList("洗码", "洗码记录")));
    }
}
