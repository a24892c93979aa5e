/*
 * Shows one game group's options in a list for the two-sided game, using a SelectableBallAdapter
 * built with a CommonItemClickListener that carries code 15 and this fragment. Tapped positions
 * are tracked in a toggled list, and a tapped option is passed on to selectModel from the base
 * fragment. refreshData clears those positions and loads the same options into the adapter again.
 */
package com.quanelin.myframe.ui.fragment.welverio.game_choices;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import listener.CommonItemClickListener;

import model.GameModel;

import app.welverio.adapter.SelectableBallAdapter;

import app.ui.PresenterInjector;

import base.BaseMvpFragment;

import presenter.ChoicePresenter;

import xyyqyw.pnwynr.qwkesg.R;

public class BothSidesTabContentFragment extends BaseMvpFragment<ChoicePresenter> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SelectableBallAdapter adapter = null;
    private List gameGroups;
    //已选择的item
    private ArrayList selectedPositions = new ArrayList<>();

    public BothSidesTabContentFragment(List gameGroups) {
        this.gameGroups = gameGroups;
    }

    /**
     * Adds pos if absent and removes it if present, so two taps on one position leave the list as
     * it was. The Object cast makes remove drop the value pos instead of the element at index pos;
     * without it, tapping position 3 would remove whatever sits fourth in the list.
     */
    public static void toggleSelection(BothSidesTabContentFragment fragment, int pos) {
        if (fragment.selectedPositions.contains(pos)) {
            fragment.selectedPositions.remove((Object) pos);
        } else {
            fragment.selectedPositions.add(pos);
        }


    }

    /**
     * Hands a tapped cell's option on to the host's bet.
     */
    public static void selectOption(BothSidesTabContentFragment fragment, GameModel option) {
        fragment.selectModel(option);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_welverio_both_sides_tab_content;
    }

    @Override
    protected final void initInjection() {
        initFragmentConfig();
        PresenterInjector.setPresenter(this, new ChoicePresenter());
    }

    @Override
    protected final void initView() {

        // The adapter is built once per fragment instance and reattached to each new RecyclerView
        // the view binding supplies.
        if (adapter == null) {
            adapter = new SelectableBallAdapter(gameGroups, new CommonItemClickListener(15, this), 1);
        }

        recyclerView.setAdapter(adapter);

    }

    @Override
    protected final void refreshData() {
        // adapter is only set in initView, so refreshData must not run before it.
        selectedPositions.clear();
        adapter.setNewData(gameGroups);

    }


}
