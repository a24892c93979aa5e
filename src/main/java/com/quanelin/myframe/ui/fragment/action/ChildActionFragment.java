/*
 * Shows action categories as radio buttons, each backed by a ChessDiscountFragment in one frame,
 * under a pull-to-refresh layout. onChildActionsLoaded rebuilds the buttons and children on each
 * successful load and reselects the remembered index. onRadioChecked maps a checked button to its
 * child for switchFragment, which hides the old child and adds or shows the new one. Children call
 * onFirst and onSecond to turn pull-to-refresh on or off.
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

import model.ChildActionResult;
import model.ChildActionItem;

import app.ui.PresenterInjector;
import app.ui.BaseMvpFragment;

import app.common.ui.Listener;

import contract.ChildActionView;

import app.task.presenter.ChildActionPresenter;

import app.listener2.CheckedChangeListener;

import listener.CommonItemClickListener;

import xyyqyw.pnwynr.qwkesg.R;

public class ChildActionFragment extends BaseMvpFragment<ChildActionPresenter> implements ChildActionView, Listener {
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    /**
     * Children in button order: the child at index i belongs to the i-th button in rgMain.
     */
    private ArrayList fragments;
    /**
     * Last checked index, kept across reloads so the same tab returns when the new list is long
     * enough.
     */
    private int selectedIndex = 0;
    /**
     * Child shown in frameLayout; null before the first switch and right after a rebuild.
     */
    private Fragment currentFragment;

    public ChildActionFragment() {

    }

    @Override
    protected final void initViews() {
        BaseMvpFragment.initFragmentConfig();
        PresenterInjector.setPresenter(this, new ChildActionPresenter());

    }

    @Override
    protected final void initData() {
        fragments = new ArrayList();
        presenter.loadChildActions();
        rgMain.setOnCheckedChangeListener(new CheckedChangeListener(1, this));

        smartRefresh.setRefreshHeader(new ClassicsHeader(requireContext(), null));
        smartRefresh.setOnRefreshListener(new CommonItemClickListener(12,
                this));
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_child_action;
    }

    public static void onRadioChecked(ChildActionFragment fragment, RadioGroup group, int checkedId) {
        // Example: with three buttons, checking the second gives index 1, so fragments.get(1) is
        // chosen. With no fragments, curFragment stays null and switchFragment only clears
        // currentFragment.
        int index = group.indexOfChild(group.findViewById(checkedId));
        Fragment curFragment = null;
        if (fragment.fragments != null && fragment.fragments.size() > 0) {
            curFragment = (Fragment) fragment.fragments.get(index);
        }
        fragment.switchFragment(fragment.currentFragment, curFragment);
        fragment.selectedIndex = index;
        // The new child reports its scroll position, so pull-to-refresh matches the visible list;
        // onChildActionsLoaded creates only ChessDiscountFragment children, which this cast relies
        // on.
        if (curFragment != null) {
            ((ChessDiscountFragment) curFragment).updateRefreshState();
        }
    }

    private void switchFragment(Fragment fromFragment, Fragment toFragment) {
        // Asking for the child already shown does nothing.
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
     * Static and takes the fragment explicitly; it requests the category list again.
     */
    public static void loadChildActions(ChildActionFragment fragment) {
        fragment.presenter.loadChildActions();
    }

    public final void onChildActionsLoaded(ChildActionResult result) {
        // Refresh stops for every result; the null check covers a call made after unbind has
        // cleared the views.
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
        }
        // Only code 0 rebuilds. A selectedIndex past the new list falls back to the first button.
        if (result.getCode() == 0) {
            // Tabs and fragments are rebuilt from scratch on every successful load, so a refresh
            // never duplicates them.
            FragmentTransaction removal = getChildFragmentManager().beginTransaction();
            for (Object old : fragments) {
                if (((Fragment) old).isAdded()) {
                    removal.remove((Fragment) old);
                }
            }
            removal.commit();
            // Its fragment was just removed, so switchFragment later treats the source as null and
            // hides nothing.
            currentFragment = null;
            fragments.clear();
            rgMain.removeAllViews();
            List<ChildActionItem> data = result.getData();
            for (int i = 0; i < data.size(); i++) {
                fragments.add(new ChessDiscountFragment(data.get(i).getId(), this));
                RadioButton radioButton = new RadioButton(getActivity());
                radioButton.setText(data.get(i).getName());
                // Each button uses the shared selector background and text colours; the empty
                // StateListDrawable leaves no radio circle, and the margins are raw pixels, 5 left
                // and 10 right.
                radioButton.setBackground(getResources().getDrawable(R.drawable.action_bg_selector1));
                radioButton.setTextColor(getResources().getColorStateList(R.drawable.action_text_selector));
                radioButton.setButtonDrawable(new StateListDrawable());
                radioButton.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(5, 0, 10, 0);
                radioButton.setLayoutParams(params);
                rgMain.addView(radioButton);

            }

            if (!fragments.isEmpty()) {
                // Example: selectedIndex 2 with two new items gives 2 >= 2, so index 0 is checked.
                if (selectedIndex >= fragments.size()) {
                    selectedIndex = 0;
                }
                ((RadioButton) rgMain.getChildAt(selectedIndex)).setChecked(true);
                // If checking the button already reached switchFragment with this child, the
                // currentFragment comparison turns this call into a no-op.
                switchFragment(currentFragment, (Fragment) fragments.get(selectedIndex));
            }

        }
    }

    /**
     * A failure only stops the refresh; the existing buttons and children stay.
     */
    public final void httpError(String msg) {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
        }
    }

    /**
     * Pull-to-refresh is allowed while the shown child sits at its top, and onSecond turns it off
     * when the child is not at its top.
     */
    @Override
    public final void onFirst() {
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
