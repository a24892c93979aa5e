/*
 * Shows the task categories as radio buttons, each paired with a TaskDiscountFragment in one frame
 * under a pull-to-refresh layout. initData requests the list from TaskActionPresenter, and
 * onActionsLoaded turns a successful result into buttons and children. onRadioChecked passes the
 * chosen child to switchFragment, which hides the previous one. The shown child drives
 * pull-to-refresh through onFirst and onSecond.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import model.ActionResult;
import model.ActionItem;

import app.ui.PresenterInjector;
import app.ui.BaseMvpFragment;

import app.common.ui.Listener;

import contract.TaskActionView;

import app.task.presenter.TaskActionPresenter;

import app.listener2.CheckedChangeListener;

import listener.CommonItemClickListener;

import xyyqyw.pnwynr.qwkesg.R;

public class TaskActionFragment extends BaseMvpFragment<TaskActionPresenter> implements TaskActionView, Listener {
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    /**
     * Parallel to rgMain's buttons: child i goes with button i.
     */
    private ArrayList fragments;
    /**
     * Survives reloads, so the same tab is reselected when the new list still reaches that index.
     */
    private int selectedIndex = 0;
    /**
     * Null until the first switch, and null again right after each rebuild.
     */
    private Fragment currentFragment;

    public TaskActionFragment() {
    }

    @Override
    protected final void initViews() {
        BaseMvpFragment.initFragmentConfig();
        PresenterInjector.setPresenter(this, new TaskActionPresenter());

    }

    @Override
    protected final void initData() {
        fragments = new ArrayList();
        // presenter comes from initViews and must exist before this request.
        presenter.loadActions();
        rgMain.setOnCheckedChangeListener(new CheckedChangeListener(2, this));
        smartRefresh.setRefreshHeader(new ClassicsHeader(requireContext(), null));
        smartRefresh.setOnRefreshListener(new CommonItemClickListener(13,
                this));
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_task;
    }

    public static void onRadioChecked(TaskActionFragment fragment, RadioGroup group, int checkedId) {
        // Example: checking the third of four buttons gives index 2 and picks fragments.get(2);
        // with an empty list no child is picked, and switchFragment just clears currentFragment.
        int index = group.indexOfChild(group.findViewById(checkedId));
        Fragment curFragment = null;
        if (fragment.fragments != null && fragment.fragments.size() > 0) {
            curFragment = (Fragment) fragment.fragments.get(index);
        }
        fragment.switchFragment(fragment.currentFragment, curFragment);
        fragment.selectedIndex = index;
        // Every child is created as a TaskDiscountFragment, so the cast holds; the child then
        // reports its scroll state so refresh matches the visible list.
        if(curFragment!=null){
            ((TaskDiscountFragment) curFragment).updateRefreshState();
        }
    }

    private void switchFragment(Fragment fromFragment, Fragment toFragment) {
        // Selecting the child already on screen leaves everything unchanged.
        if (currentFragment != toFragment) {
            currentFragment = toFragment;
            if (toFragment != null) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                // FragmentManager throws if a fragment is added twice, so an already added one
                // goes through show instead of add. In both branches fromFragment, if any, passes
                // through hide first.
                if (!toFragment.isAdded()) {
                    if (fromFragment != null) {
                        transaction.hide(fromFragment);
                    }
                    transaction.add(R.id.frameLayout, toFragment);
                    transaction.commit();
                } else {
                    if (fromFragment != null) {
                        transaction.hide(fromFragment);
                    }
                    transaction.show(toFragment);
                    transaction.commit();
                }

            }

        }
    }

    /**
     * Static helper that takes the fragment explicitly; it repeats the initial request for the
     * list.
     */
    public static void loadActions(TaskActionFragment fragment) {
        fragment.presenter.loadActions();
    }

    public final void onActionsLoaded(ActionResult result) {
        // Tabs and fragments are rebuilt from scratch on every successful load, so a refresh never
        // duplicates them.
        if (smartRefresh != null) {
            // Runs before the code check, so the indicator stops even for a failed result.
            smartRefresh.finishRefresh();
        }
        // Only code 0 rebuilds. An out-of-range selectedIndex falls back to the first tab.
        if (result.getCode() == 0) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (Object old : fragments) {
                if (((Fragment) old).isAdded()) {
                    transaction.remove((Fragment) old);
                }
            }
            transaction.commit();
            // The old current child was just removed, so switchFragment must not hide it; null
            // makes it skip the hide step.
            currentFragment = null;
            fragments.clear();
            rgMain.removeAllViews();
            List<ActionItem> data = result.getData();
            for (int i = 0; i < data.size(); i++) {
                fragments.add(new TaskDiscountFragment(data.get(i).getId(), this));
                RadioButton radioButton = new RadioButton(getActivity());
                radioButton.setText(data.get(i).getName());
                radioButton.setBackground(getResources().getDrawable(R.drawable.action_bg_selector1));
                radioButton.setTextColor(getResources().getColorStateList(R.drawable.action_text_selector));
                // The empty StateListDrawable leaves no radio circle; the margins set below are
                // raw pixels, 5 left and 10 right.
                radioButton.setButtonDrawable(new StateListDrawable());
                radioButton.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(5, 0, 10, 0);
                radioButton.setLayoutParams(params);
                rgMain.addView(radioButton);

            }

            if (data.size() > 0) {
                // Example: selectedIndex 3 with a new list of three gives 3 >= 3, so the first
                // button is checked.
                if (selectedIndex >= data.size()) {
                    selectedIndex = 0;
                }
                ((RadioButton) rgMain.getChildAt(selectedIndex)).setChecked(true);
                // If checking the button already led to switchFragment with this child, the
                // currentFragment comparison turns this call into a no-op.
                switchFragment(currentFragment, (Fragment) fragments.get(selectedIndex));
            }

        }
    }

    /**
     * A failure only stops the refresh indicator; the current tabs and children stay untouched.
     */
    public final void httpError(String msg) {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
        }
    }

    @Override
    public final void onFirst() {
        // Passes true to smartRefresh.setEnableRefresh, while onSecond passes false. Both do nothing once
        // smartRefresh is null.
        if (smartRefresh != null) {
            smartRefresh.setEnableRefresh(true);
        }

    }

    @Override
    public final void onSecond() {
        if (smartRefresh != null) {
            smartRefresh.setEnableRefresh(false);
        }
    }
}
