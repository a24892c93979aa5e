/*
 * Trend chart screen on ActionPanelActivity. The header's back and choose buttons call
 * TrendChartAction, and setupFragmentPanel gets the recycler, frame, arrow image, dim view and
 * TrendFragment. initData installs ChoicePresenter and GameModule before passing three trend types
 * to setupActions. A tap on the dim view closes the panel.
 */
package com.quanelin.myframe.ui.activity.welverio;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.fragment.welverio.TrendFragment;
import com.quanelin.myframe.ui.widget.WelverioHeader;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.PresenterInjector;

import app.common.ui.AppHelper;

import app.model.ActionType;

import presenter.ChoicePresenter;

import module.GameModule;

import xyyqyw.pnwynr.qwkesg.R;

public class TrendChartActivity extends base.ActionPanelActivity {

    @BindView(R.id.mainDim)
    View mainDim;

    @BindView(R.id.toolBarBg)
    WelverioHeader toolBarBg;

    /**
     * Left package-private so TrendChartAction can read its visibility.
     */
    @BindView(R.id.chooseActionRecycler)
    RecyclerView chooseActionRecycler;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * TrendChartAction finishes the screen for this code and toggles the panel for any other.
     */
    public static final int FINISH_ACTION = 0;

    private final ArrayList<ActionType> trendTypes =
            new ArrayList<>(Arrays.asList(
                    ActionType.BASIC_TREND,
                    ActionType.CHINESE_ZODIAC,
                    ActionType.COLOR_WAVE));

    /**
     * Called via ButterKnifeClickListener with code 2, the default branch; mainDim is the only
     * bound view, so it always closes the panel.
     */
    @OnClick({R.id.mainDim})
    public void OnClick(View view) {
        if (view.getId() == R.id.mainDim) {
            toggleChooseAction(false);
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_trend_chart;
    }

    @Override
    protected final void initView() {
        AppHelper.setTransparentStatusBar(this);

        // back icon closes the screen
        toolBarBg.setBackListener(new TrendChartAction(this, FINISH_ACTION));

        toolBarBg.applyMode(3);

        // Code 1 differs from FINISH_ACTION and so toggles the panel.
        toolBarBg.setChooseActionListener(new TrendChartAction(this, 1));

        // setting up the recyclerview for picking the trend types
        setupFragmentPanel(chooseActionRecycler, frameLayout, toolBarBg.getArrowImage(), mainDim, TrendFragment.class);
    }

    @Override
    protected final void initData() {
        initActivityConfig();

        PresenterInjector.setPresenter(this, new ChoicePresenter());

        PresenterInjector.setSecondaryPresenter(this, new GameModule());

        // setup our local actions
        setupActions(trendTypes);
    }


}
