/*
 * Shows a list of game models as selectable cells for one tab of the multiple-balls container,
 * with the adapter built in mode 2. A click toggles the clicked position in selectedPositions,
 * painting the cell or asking the adapter to rebind it, and then passes the model to selectModel.
 * refreshData clears the selection and hands the same model list back to the adapter. The loading
 * dialog is dismissed at the end of initView.
 */
package com.quanelin.myframe.ui.fragment.welverio.game_choices;

import androidx.core.content.ContextCompat;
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

public class MultipleBallsTabContentFragment extends BaseMvpFragment<ChoicePresenter> {
    @BindView(value = R.id.recyclerView)
    RecyclerView recyclerView;
    private GameChoiceAdapter adapter = null;
    /**
     * Model list shared with the adapter and indexed by click position, so clicks and the
     * adapter's data stay aligned.
     */
    private List models;
    private ArrayList selectedPositions = new ArrayList();

    public MultipleBallsTabContentFragment(List list) {
        this.models = list;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_welverio_common_multiple_ball_recyclerview;
    }

    @Override
    protected final void initView() {
        if (this.adapter == null) {
            this.adapter = new GameChoiceAdapter(this.models, 2);
        }
        this.recyclerView.setAdapter(this.adapter);
        // A view cache as large as the list keeps every cell out of the recycled pool, so a
        // painted cell keeps its colour when it scrolls back into view.
        this.recyclerView.setItemViewCacheSize(this.models.size());
        // A click toggles the cell between selected and unselected
        this.adapter.setOnItemClickListener((view, i) -> {
            // A position is removed by Integer value, not by index, so that deselecting a cell
            // drops that position and not another entry.
            if (this.selectedPositions.contains(Integer.valueOf(i))) {
                this.adapter.notifyItemChanged(i);
                this.selectedPositions.remove(Integer.valueOf(i));
            } else {
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.welverio_selected_cell));
                this.selectedPositions.add(Integer.valueOf(i));
            }
            selectModel((GameModel) this.models.get(i));
        });
        // The loading dialog is dismissed only after the adapter and its click listener are in
        // place.
        dismissLoadingDialog();
    }

    @Override
    protected final void refreshData() {
        this.selectedPositions.clear();
        // The selection is cleared first, so no position stays marked after the data is reset.
        this.adapter.setData(this.models);
    }

    @Override
    protected final void initPresenter() {
        initFragmentConfig();
        PresenterInjector.setPresenter(this, new ChoicePresenter());
    }
}
