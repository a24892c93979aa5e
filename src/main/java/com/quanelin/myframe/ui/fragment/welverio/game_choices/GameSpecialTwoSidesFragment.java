/*
 * Shows the first game group it is given as a two-column vertical grid of selectable cells, with
 * the group's name set on its title and on the host activity. It keeps no view cache. Instead, a
 * child-attach listener repaints any cell whose adapter position is in selectedPositions each time
 * that cell appears. A MultiTaskHandler, built with code 29, this fragment and the model list, is
 * installed as the adapter's click listener. The static onItemClick toggles the clicked position
 * and then calls selectModel. refreshData clears the selection and reloads the group's models.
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

public class GameSpecialTwoSidesFragment extends BaseMvpFragment<ChoicePresenter> {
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
     * Holds boxed adapter positions that are marked selected. It is read by the attach listener
     * and by onItemClick.
     */
    private ArrayList selectedPositions = new ArrayList();

    public GameSpecialTwoSidesFragment(List list) {
        this.groups = list;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_welverio_special_two_sides;
    }

    @Override
    protected final void initView() {
        // The host is cast to LotteryGameChoiceActivity to receive the group title. Any other host
        // type throws ClassCastException.
        String name = ((GameGroup) this.groups.get(0)).getName();
        this.tvTitle.setText(name);
        ((LotteryGameChoiceActivity) this.activity).setGroupTitle(name);
        List<GameModel> gameModels = ((GameGroup) this.groups.get(0)).getGameModels();
        // The adapter is created only once, so a recreated view reuses it. Its mode argument is 4
        // here, where GameHeadTailNumbersFragment passes 1.
        if (this.adapter == null) {
            this.adapter = new GameChoiceAdapter(gameModels, 4, 0);
        }
        this.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false));
        this.recyclerView.setAdapter(this.adapter);
        // A cell bound to a selected position is painted selected again whenever it is shown.
        this.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // For a view with no bound position, getChildAdapterPosition returns
                // RecyclerView.NO_POSITION (-1). That value is never stored in the set, so such a
                // view is left unpainted.
                int position = recyclerView.getChildAdapterPosition(view);
                if (selectedPositions.contains(Integer.valueOf(position))) {
                    view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.welverio_selected_cell));
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        // A click toggles the cell between selected and unselected
        this.adapter.setOnItemClickListener(new MultiTaskHandler(29, this, gameModels));
    }

    /**
     * A click toggles the cell between selected and unselected.
     */
    public static void onItemClick(GameSpecialTwoSidesFragment f, List gameModels, View view, int i) {
        // Deselecting asks the adapter to rebind the cell instead of painting it, then removes the
        // position by value rather than by index.
        if (f.selectedPositions.contains(Integer.valueOf(i))) {
            f.adapter.notifyItemChanged(i);
            f.selectedPositions.remove(Integer.valueOf(i));
        } else {
            view.setBackgroundColor(ContextCompat.getColor(f.requireContext(), R.color.welverio_selected_cell));
            f.selectedPositions.add(Integer.valueOf(i));
        }
        // selectModel runs after the toggle here, whereas GameHeadTailNumbersFragment calls it
        // before the toggle.
        f.selectModel((GameModel) gameModels.get(i));
    }

    @Override
    protected final void refreshData() {
        // The selection is reset before the reload, so the attach listener paints nothing until
        // the next click.
        this.selectedPositions.clear();
        this.adapter.setData(((GameGroup) this.groups.get(0)).getGameModels());
    }

    @Override
    protected final void initPresenter() {
        initFragmentConfig();
        PresenterInjector.setPresenter(this, new ChoicePresenter());
    }
}
