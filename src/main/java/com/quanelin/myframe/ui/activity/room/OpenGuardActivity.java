/*
 * Screen for opening a guard. On start it requests the guard list from GuardConfigPresenter under
 * a loading dialog. onGuardListResult then sorts the returned records by type into two lists and
 * builds a two-tab ViewPager tied to a triangle indicator, using an OpenGuardPagerAdapter built
 * with this activity. Touches outside a focused text field drop the focus and hide the soft
 * keyboard.
 */
package com.quanelin.myframe.ui.activity.room;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.ui.AppHelper;

import app.ui.BaseMvpActivity;

import app.ui.PresenterInjector;

import com.quanelin.myframe.bean.room.IssueRecord;

import com.quanelin.myframe.ui.widget.room.ViewPagerTriangleIndicator;

import toast.ToastUtil;

import contract.OpenGuardCallback;

import presenter.GuardConfigPresenter;

import module.GameModule;

import live.GuardConfigListResult;

import xyyqyw.pnwynr.qwkesg.R;

import java.util.ArrayList;

public class OpenGuardActivity extends BaseMvpActivity implements OpenGuardCallback {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.mViewPagerTriangleIndicator)
    ViewPagerTriangleIndicator mViewPagerTriangleIndicator;

    /**
     * Records of type 1 go here and all others go to typeOtherItems. Both lists only grow, since
     * onGuardListResult appends to them without clearing.
     */
    ArrayList typeOneItems = new ArrayList();
    ArrayList typeOtherItems = new ArrayList();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a press is checked. When an EditText has focus and the raw touch point
        // falls outside its global visible rect, the focus is cleared and the soft keyboard
        // hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }

        // The event is always passed on, so the tap still reaches its target after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_guard;
    }

    @Override
    protected void initData() {
        AppHelper.setTransparentStatusBar(this);
        headTitle.setText("开通守护");
        ((GuardConfigPresenter) presenter).fetchGuardList();
        showCancelableLoadingDialog();
    }

    @Override
    protected void initView() {
        BaseMvpActivity.initActivityConfig();
        PresenterInjector.setPresenter(this, new GuardConfigPresenter());
        PresenterInjector.setSecondaryPresenter(this, new GameModule());
    }

    @Override
    public void onGuardListResult(GuardConfigListResult data) {
        dismissLoadingDialog();
        // For example, records of types 1, 2 and 1 put two entries in typeOneItems and one in
        // typeOtherItems.
        for (IssueRecord guardBean : data.getData()) {
            if (guardBean.getType() == 1) {
                typeOneItems.add(guardBean);
            } else {
                typeOtherItems.add(guardBean);
            }
        }
        // The two tab titles are fixed and do not depend on how many records arrived.
        ArrayList titles = new ArrayList();
        titles.add("银");
        titles.add("金");
        mViewPagerTriangleIndicator.setItems(titles);
        OpenGuardPagerAdapter pagerAdapter = new OpenGuardPagerAdapter(this, getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // The pager already has its adapter when the indicator is tied to it.
        mViewPagerTriangleIndicator.setViewPager(mViewPager);
    }

    @Override
    public void httpError(String msg) {
        // On any failure the loading dialog closes and a fixed retry message appears; no tabs are
        // built.
        dismissLoadingDialog();
        ToastUtil.show("请求服务端超时，请重试。");
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        // Only the back id closes the screen; any other id does nothing.
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
