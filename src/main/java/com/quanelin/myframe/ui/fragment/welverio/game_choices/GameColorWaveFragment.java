/*
 * Shows only the first game group, as a titled list of options in a GameChoiceAdapter, and sets
 * both the local title and the host activity's group title to that group's name. Item clicks go to
 * a MultiTaskHandler tagged 27 that holds this fragment and the models. toggleSelection flips a
 * position in selectedPositions, recolours the cell and always passes the model to selectModel.
 * refreshData clears the selections and reloads the first group's models.
 */
package com.quanelin.myframe.ui.fragment.welverio.game_choices;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.ui.activity.welverio.game_choice.LotteryGameChoiceActivity;

import java.util.ArrayList;
import java.util.List;

import model.GameGroup;
import model.GameModel;

import app.welverio.adapter.GameChoiceAdapter;

import app.ui.PresenterInjector;

import app.dispatch.MultiTaskHandler;

import base.BaseMvpFragment;

import presenter.ChoicePresenter;

import xyyqyw.pnwynr.qwkesg.R;

public class GameColorWaveFragment extends BaseMvpFragment<ChoicePresenter> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private GameChoiceAdapter adapter = null;
    private List gameGroups;
    //已选择的item
    private ArrayList selectedPositions = new ArrayList<>();

    public GameColorWaveFragment(List gameGroups) {
        this.gameGroups = gameGroups;
    }

    /**
     * On deselect, notifyItemChanged makes the adapter rebind the cell, so it drops the colour
     * that was set directly; on select, the container's background is painted with the selected
     * colour. The model at pos is handed to selectModel in both cases, so deselecting calls it
     * too.
     */
    public static void toggleSelection(final GameColorWaveFragment fragment, final List gameModels, final View container, final int pos) {
        if (fragment.selectedPositions.contains(pos)) {
            fragment.adapter.notifyItemChanged(pos);
            // The Object cast removes the value pos; without it, remove(int) would drop the
            // element at index pos.
            fragment.selectedPositions.remove((Object) pos);
        } else {
            container.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.welverio_selected_cell));
            fragment.selectedPositions.add(pos);
        }

        fragment.selectModel((GameModel) gameModels.get(pos));
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_welverio_color_wave;
    }

    @Override
    protected final void initInjection() {
        initFragmentConfig();
        PresenterInjector.setPresenter(this, new ChoicePresenter());
    }

    @Override
    protected final void initView() {

        // gameGroups must hold at least one group, since get(0) throws on an empty list; any later
        // groups are ignored.
        final String gameGroupName = ((GameGroup) gameGroups.get(0)).getName();
        tvTitle.setText(gameGroupName);
        ((LotteryGameChoiceActivity) hostActivity).setGroupTitle(gameGroupName);

        final List<GameModel> gameModels = ((GameGroup) gameGroups.get(0)).getGameModels();

        if (adapter == null) {
            // The adapter is built once per fragment instance; a later initView reattaches it but
            // keeps the models it was built with.
            adapter = new GameChoiceAdapter(gameModels, 0, 0);
        }

        recyclerView.setAdapter(adapter);
        // Every cell stays cached, so a selected cell keeps its colour when scrolled back.
        recyclerView.setItemViewCacheSize(gameModels.size());
        adapter.setOnItemClickListener(new MultiTaskHandler(27, this, gameModels));
    }

    @Override
    protected final void refreshData() {
        // Cleared before reloading so old positions are not treated as selected in the new data.
        selectedPositions.clear();
        adapter.setNewData(((GameGroup) gameGroups.get(0)).getGameModels());
    }


}
