/*
 * Shows a list of game models as a three-column grid of selectable cells for one tab of the
 * one-ball container, with the adapter built in mode 3. A click toggles the clicked position in
 * selectedPositions, painting the cell or asking the adapter to rebind it, and then passes the
 * model to selectModel. refreshData clears the selection and hands the same list back to the
 * adapter.
 */
package com.quanelin.myframe.ui.fragment.welverio.game_choices;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import app.welverio.adapter.GameChoiceAdapter;
import base.BaseMvpFragment;
import app.ui.PresenterInjector;
import model.GameModel;
import presenter.ChoicePresenter;

import com.quanelin.myframe.R;

public class OneBallTabContentFragment extends BaseMvpFragment<ChoicePresenter> {
    @BindView(value = R.id.recyclerView)
    RecyclerView recyclerView;
    private GameChoiceAdapter adapter;
    /**
     * Model list shared with the adapter; click positions index straight into it.
     */
    private List models;
    private ArrayList selectedPositions = new ArrayList();

    public OneBallTabContentFragment(List list) {
        this.models = list;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_welverio_common_one_ball_recyclerview;
    }

    @Override
    protected final void initView() {
        // The adapter is created once per instance, so a recreated view reuses it along with its
        // data.
        if (this.adapter == null) {
            this.adapter = new GameChoiceAdapter(this.models, 3);
        }
        this.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        this.recyclerView.setAdapter(this.adapter);
        // A cache as large as the list keeps every cell's view, so a painted selection survives
        // scrolling without a rebind.
        this.recyclerView.setItemViewCacheSize(this.models.size());
        // A click toggles the cell between selected and unselected
        this.adapter.setOnItemClickListener((view, i) -> {
            // Deselecting rebinds the cell through the adapter, then removes the position by
            // value; remove(int) would remove by index instead.
            if (this.selectedPositions.contains(Integer.valueOf(i))) {
                this.adapter.notifyItemChanged(i);
                this.selectedPositions.remove(Integer.valueOf(i));
            } else {
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.welverio_selected_cell));
                this.selectedPositions.add(Integer.valueOf(i));
            }
            selectModel((GameModel) this.models.get(i));
        });
    }

    @Override
    protected final void refreshData() {
        // The selection is cleared before the reload, so no stale position stays marked.
        this.selectedPositions.clear();
        this.adapter.setData(this.models);
    }

    @Override
    protected final void initPresenter() {
        initFragmentConfig();
        PresenterInjector.setPresenter(this, new ChoicePresenter());
    }
}
