/*
 * Game-play description screen built on ActionPanelActivity. initView wires the header's back and
 * choose buttons to GamePlayDescriptionAction, then hands the recycler, frame, arrow image and dim
 * view to setupFragmentPanel with GamePlayDescriptionFragment. initData installs ChoicePresenter
 * and GameModule, then passes the twelve game types to setupActions. Tapping the dim view always
 * hides the choice panel.
 */
package com.quanelin.myframe.ui.activity.welverio;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.fragment.welverio.GamePlayDescriptionFragment;
import com.quanelin.myframe.ui.widget.WelverioHeader;

import java.util.ArrayList;
import java.util.Arrays;

import app.model.ActionType;

import app.ui.PresenterInjector;

import app.common.ui.AppHelper;

import presenter.ChoicePresenter;

import module.GameModule;

import xyyqyw.pnwynr.qwkesg.R;

public class GamePlayDescriptionActivity extends base.ActionPanelActivity {

    @BindView(R.id.mainDim)
    View mainDim;

    @BindView(R.id.toolBarBg)
    WelverioHeader toolBarBg;

    /**
     * Package-private because GamePlayDescriptionAction reads its visibility to decide which way
     * to toggle.
     */
    @BindView(R.id.chooseActionRecycler)
    RecyclerView chooseActionRecycler;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Code that GamePlayDescriptionAction treats as finish; every other code toggles the choice
     * panel.
     */
    public static final int FINISH_ACTION = 0;

    private final ArrayList<ActionType> actions =
            new ArrayList<>(Arrays.asList(
                    ActionType.EVERY_COLOR,
                    ActionType.FAST_3,
                    ActionType.CHOOSE_11_5,
                    ActionType.LOW_FREQUENCY_COLOR,
                    ActionType.PK10,
                    ActionType.PCBALLS,
                    ActionType.MARK_SIX,
                    ActionType.PK_NIU_NIU,
                    ActionType.SHIN_NIU_NIU,
                    ActionType.PK_FEN,
                    ActionType.HOURLY_SHARE,
                    ActionType.CHOOSE_39_5));

    /**
     * Reached through ButterKnifeClickListener code 0; only mainDim is bound, so the id check
     * always passes and the panel closes.
     */
    @OnClick({R.id.mainDim})
    public void OnClick(View view) {
        if (view.getId() == R.id.mainDim) {
            toggleChooseAction(false);
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_gameplayer;
    }

    @Override
    protected final void initView() {
        AppHelper.setTransparentStatusBar(this);

        // back icon closes the screen
        toolBarBg.setBackListener(new GamePlayDescriptionAction(this, FINISH_ACTION));

        toolBarBg.applyMode(2);

        // Code 1 is not FINISH_ACTION, so it falls into the toggle branch.
        toolBarBg.setChooseActionListener(new GamePlayDescriptionAction(this, 1));

        // setting up the recyclerview for picking the game play types
        setupFragmentPanel(chooseActionRecycler, frameLayout, toolBarBg.getArrowImage(), mainDim, GamePlayDescriptionFragment.class);
    }

    @Override
    protected final void initData() {
        initActivityConfig();

        PresenterInjector.setPresenter(this, new ChoicePresenter());

        PresenterInjector.setSecondaryPresenter(this, new GameModule());

        // setup our local actions
        setupActions(actions);
    }

}
