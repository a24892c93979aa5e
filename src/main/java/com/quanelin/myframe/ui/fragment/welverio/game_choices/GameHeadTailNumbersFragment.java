/*
 * Shows the first game group it is given as a three-column vertical grid of selectable cells. It
 * puts the group's name in its own title and in the host activity's group title, and it keeps the
 * clicked positions in selectedPositions. A MultiTaskHandler, built with code 28, this fragment
 * and the model list, is installed as the adapter's click listener. The static onItemClick holds
 * the toggle: it passes the clicked model to selectModel and then paints the cell or releases it.
 * refreshData clears the selection and reloads the group's models into the adapter.
 */
package com.quanelin.myframe.ui.fragment.welverio.game_choices;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.ui.activity.welverio.game_choice.LotteryGameChoiceActivity;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.MultiTaskHandler;
import app.welverio.adapter.GameChoiceAdapter;
import base.BaseMvpFragment;
import app.ui.PresenterInjector;
import model.GameGroup;
import model.GameModel;
import presenter.ChoicePresenter;

import com.quanelin.myframe.R;

public class GameHeadTailNumbersFragment extends BaseMvpFragment<ChoicePresenter> {
    /**
     * Only the element at index 0 is read. An empty list makes initView and refreshData throw
     * IndexOutOfBoundsException.
     */
    private List groups;
    @BindView(value = R.id.tvTitle)
    TextView tvTitle;
    @BindView(value = R.id.recyclerView)
    RecyclerView recyclerView;
    private GameChoiceAdapter adapter;
    /**
     * Holds boxed adapter positions that are painted as selected. They are looked up and removed
     * by Integer value, not by index.
     */
    private ArrayList selectedPositions = new ArrayList();

    public GameHeadTailNumbersFragment(List list) {
        this.groups = list;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_welverio_head_tail_numbers;
    }

    @Override
    protected final void initView() {
        // The host is cast to LotteryGameChoiceActivity so it can receive the group title. Any
        // other host type throws ClassCastException.
        String name = ((GameGroup) this.groups.get(0)).getName();
        this.tvTitle.setText(name);
        ((LotteryGameChoiceActivity) this.activity).setGroupTitle(name);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        List<GameModel> gameModels = ((GameGroup) this.groups.get(0)).getGameModels();
        // The adapter is created once per fragment instance, so a recreated view gets the same
        // adapter back.
        if (this.adapter == null) {
            this.adapter = new GameChoiceAdapter(gameModels, 1, 0);
        }
        this.recyclerView.setAdapter(this.adapter);
        // Every cell stays cached, so a selected cell keeps its colour when scrolled back.
        this.recyclerView.setItemViewCacheSize(gameModels.size());
        // A click toggles the cell between selected and unselected
        this.adapter.setOnItemClickListener(new MultiTaskHandler(28, this, gameModels));
    }

    /**
     * A click toggles the cell between selected and unselected.
     */
    public static void onItemClick(GameHeadTailNumbersFragment f, List gameModels, View view, int i) {
        // selectModel receives the clicked model before the toggle, on both the select and the
        // deselect path.
        f.selectModel((GameModel) gameModels.get(i));
        // Deselecting does not paint a colour. It asks the adapter to rebind the cell, then drops
        // the position. remove(Integer) removes the value; remove(int) would remove by index, so
        // for example a click on position 5 would try to remove the sixth entry.
        if (f.selectedPositions.contains(Integer.valueOf(i))) {
            f.adapter.notifyItemChanged(i);
            f.selectedPositions.remove(Integer.valueOf(i));
            return;
        }
        view.setBackgroundColor(ContextCompat.getColor(f.requireContext(), R.color.welverio_selected_cell));
        f.selectedPositions.add(Integer.valueOf(i));
    }

    @Override
    protected final void refreshData() {
        // The selection is cleared before the reload, so no position stays marked against the new
        // data.
        this.selectedPositions.clear();
        this.adapter.setData(((GameGroup) this.groups.get(0)).getGameModels());
    }

    @Override
    protected final void initPresenter() {
        initFragmentConfig();
        PresenterInjector.setPresenter(this, new ChoicePresenter());
    }
}
