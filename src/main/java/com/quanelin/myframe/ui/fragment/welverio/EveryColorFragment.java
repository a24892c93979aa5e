/*
 * Hosts two child pages, a ColorIntroductionFragment and a GamePlayRulesFragment, in one
 * frameLayout and switches between them with the rb_1/rb_2 radio group. initViews creates both
 * pages once and hooks the group to a CheckedChangeListener built with 3 and this fragment.
 * onRadioChecked maps a checked id to selectedIndex and calls switchFragment. switchFragment keeps
 * currentFragment as the visible page, adding a page the first time and afterwards only hiding and
 * showing it, so a page is not recreated. initData shows page 0 and checks rb1.
 */
package com.quanelin.myframe.ui.fragment.welverio;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import java.util.ArrayList;

import app.listener2.CheckedChangeListener;
import app.mvp.CommonPresenter;
import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;

import lottery.client.res.R;

/**
 * 每日一色
 */
public class EveryColorFragment extends BaseMvpFragment<CommonPresenter> {
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;

    /**
     * The list index equals selectedIndex: 0 is the colour introduction page, 1 the rules page.
     */
    private ArrayList<Fragment> fragments;
    private Fragment currentFragment;
    private int selectedIndex = 0;

    @Override
    protected final void initViews() {
        initFragmentConfig();
        PresenterInjector.setPresenter(this, new CommonPresenter());
        fragments = new ArrayList<>();
        fragments.add(new ColorIntroductionFragment());
        fragments.add(new GamePlayRulesFragment());
        rgMain.setOnCheckedChangeListener(new CheckedChangeListener(3, this));
    }

    /**
     * 将RadioGroup中RadioButton被选中的事件放在这里
     */
    public static void onRadioChecked(EveryColorFragment f, int checkedId) {
        // Any id other than rb_2, including rb_1, selects page 0, so the index is always 0 or 1.
        switch (checkedId) {
            case R.id.rb_1:
                f.selectedIndex = 0;
                break;
            case R.id.rb_2:
                f.selectedIndex = 1;
                break;
            default:
                f.selectedIndex = 0;
                break;
        }
        //根据 selectedIndex 做业务需要的操作
        Fragment to = null;
        int index = f.selectedIndex;
        // With a missing or empty list, to stays null; switchFragment then just clears
        // currentFragment without any transaction.
        if (f.fragments != null && f.fragments.size() > 0)
            to = f.fragments.get(index);
        f.switchFragment(f.currentFragment, to);
    }

    /**
     * 切换fragment,注意这里的使用的是 childFragmentManager， 因为这里是子Fragment，而不是 Activity
     */
    private void switchFragment(Fragment from, Fragment to) {
        // Re-selecting the page already shown does nothing; the comparison is by identity.
        if (currentFragment != to) {
            currentFragment = to;
            if (to != null) {
                // Each switch commits a single transaction that hides the old page and either adds
                // or shows the new one.
                FragmentTransaction transaction =
                        getChildFragmentManager().beginTransaction();
                if (!to.isAdded()) { // 先判断是否被add过
                    if (from != null) {
                        transaction.hide(from); // 隐藏当前的fragment
                    }
                    transaction.add(R.id.frameLayout, to).commit(); // 添加到 frameLayout 容器中
                } else {
                    if (from != null) {
                        transaction.hide(from); // 隐藏当前的fragment
                    }
                    transaction.show(to).commit(); // 显示新的fragment
                }
            }
        }
    }

    @Override
    protected final void initData() {
        // currentFragment is still null here, so page 0 is added without hiding anything.
        switchFragment(currentFragment, fragments != null && fragments.size() > 0 ? fragments.get(0) : null);
        // If this check reaches onRadioChecked, it picks page 0, which is already current, so no
        // second transaction follows.
        rb1.setChecked(true);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_everycolor;
    }
}
