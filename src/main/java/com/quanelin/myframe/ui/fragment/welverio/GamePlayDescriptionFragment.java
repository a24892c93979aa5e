/*
 * Shows either a ColorIntroductionFragment or a GamePlayRulesFragment in frameLayout, chosen by
 * the rb_1/rb_2 radio group, and gives the chosen page both data objects as arguments. initViews
 * makes the two pages and a DescriptionPresenter, and initData passes the "type" argument to the
 * presenter. setData needs the views bound: it shows page 0 and checks rb1, and only then installs
 * a RadioCheckListener carrying the data, so that first check does not reach the new listener.
 * onRadioChecked maps a checked id to a page, prepares it again with the data and swaps it in
 * through switchFragment.
 */
package com.quanelin.myframe.ui.fragment.welverio;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import java.util.ArrayList;

import model.CountdownPopup;
import model.PlayerHost;

import app.common.RadioCheckListener;
import app.presenter.DescriptionPresenter;
import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;
import app.view.DescriptionView;

import lottery.client.res.R;

/**
 * 游戏说明
 */
public class GamePlayDescriptionFragment extends BaseMvpFragment<DescriptionPresenter> implements DescriptionView {
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;

    private ArrayList<Fragment> fragments;
    private Fragment currentFragment;
    private int selectedIndex = 0;

    @Override
    protected final void initViews() {
        initFragmentConfig();
        PresenterInjector.setPresenter(this, new DescriptionPresenter());
        fragments = new ArrayList<>();
        fragments.add(new ColorIntroductionFragment());
        fragments.add(new GamePlayRulesFragment());
    }

    /**
     * Calling setData again installs a new listener with the new data; if page 0 is already
     * current, switchFragment leaves the container as it is.
     */
    public final void setData(CountdownPopup dataBean, PlayerHost gamePlayRulesBean) {
        switchFragment(currentFragment, prepareFragment(0, dataBean, gamePlayRulesBean));
        rb1.setChecked(true);
        rgMain.setOnCheckedChangeListener(new RadioCheckListener(this, dataBean, gamePlayRulesBean));
    }

    /**
     * 将RadioGroup中RadioButton被选中的事件放在这里
     */
    public static void onRadioChecked(GamePlayDescriptionFragment f, CountdownPopup dataBean, PlayerHost gamePlayRulesBean, int checkedId) {
        // Anything but rb_2, rb_1 included, selects page 0.
        if (checkedId == R.id.rb_2) {
            f.selectedIndex = 1;
        } else {
            f.selectedIndex = 0;
        }
        // The chosen page gets a fresh arguments bundle on every check, before the switch.
        Fragment to = f.prepareFragment(f.selectedIndex, dataBean, gamePlayRulesBean);
        f.switchFragment(f.currentFragment, to);
    }

    /**
     * 切换fragment,注意这里的使用的是 childFragmentManager， 因为这里是子Fragment，而不是 Activity
     */
    private void switchFragment(Fragment from, Fragment to) {
        // Choosing the page already shown commits nothing; the comparison is by identity.
        if (currentFragment != to) {
            currentFragment = to;
            if (to != null) {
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

    /**
     * Returns the page at selectedIndex after attaching both data objects, or null when the list
     * is missing or empty. selectedIndex must be 0 or 1, the only indices the two-page list has;
     * for example, 1 yields the rules page carrying both objects.
     */
    private Fragment prepareFragment(int selectedIndex, CountdownPopup dataBean, PlayerHost gamePlayRulesBean) {
        Fragment f = null;
        if (fragments != null && fragments.size() > 0) {
            f = fragments.get(selectedIndex);
            Bundle bundle = new Bundle();
            // Both objects go to whichever page is chosen, under "data" and "gamePlayRulesBean",
            // the keys ColorIntroductionFragment and GamePlayRulesFragment read.
            bundle.putSerializable("data", dataBean);
            bundle.putSerializable("gamePlayRulesBean", gamePlayRulesBean);
            f.setArguments(bundle);
        }
        return f;
    }

    @Override
    protected final void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt yields 0 when "type" is absent, so the presenter then receives type 0.
            int type = bundle.getInt("type");
            presenter.setType(type);
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_gameplaydescription;
    }
}
