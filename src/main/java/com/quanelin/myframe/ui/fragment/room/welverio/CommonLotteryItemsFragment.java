/*
 * The constructor flattens the game models of all the groups into options. onCreateView builds a
 * four-column grid whose adapter draws each option with its odds and highlights the ones held in
 * chosen. A tap switches the option in or out of chosen, tells the bet dialog, and redraws that
 * cell. clearSelection empties chosen and redraws everything, but it does not call the dialog.
 */
package com.quanelin.myframe.ui.fragment.room.welverio;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ui.lottery.MarkSixBetDialog;

import model.GameGroup;
import model.GameModel;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * The options of one six-mark play (all groups of the tab): a tap chooses or drops an option in
 * the bet dialog.
 */
public class CommonLotteryItemsFragment extends Fragment {
    /**
     * The adapter is built on this same list, so its order sets the position-to-option mapping
     * used on tap.
     */
    final List<GameModel> options = new ArrayList<>();
    /**
     * A HashSet, so membership depends on GameModel's equals and hashCode; it only drives the
     * highlight.
     */
    final Set<GameModel> chosen = new HashSet<>();
    MarkSixBetDialog dialog;
    String itemName;
    OptionAdapter adapter;

    /**
     * The no-argument form leaves options empty and dialog unset.
     */
    public CommonLotteryItemsFragment() {
    }

    public CommonLotteryItemsFragment(List groups, String itemName, MarkSixBetDialog dialog) {
        this.itemName = itemName;
        this.dialog = dialog;
        // A null group list, or a group with no models, adds nothing.
        if (groups != null) {
            for (Object group : groups) {
                if (((GameGroup) group).getGameModels() != null) {
                    options.addAll(((GameGroup) group).getGameModels());
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        adapter = new OptionAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            GameModel option = options.get(position);
            // remove returns true when the option was already chosen. One tap adds the option, and
            // a second tap on the same cell removes it.
            if (!chosen.remove(option)) {
                chosen.add(option);
            }
            // The dialog is called on every tap, whether the option was added or removed.
            dialog.toggleBetSelection(option);
            adapter.notifyItemChanged(position);
        });
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /**
     * Only the local highlight is cleared here; whatever the dialog holds stays the same.
     */
    public void clearSelection() {
        chosen.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    final class OptionAdapter extends BaseQuickAdapter<GameModel, ViewHolder> {
        OptionAdapter() {
            super(R.layout.item_game_text, options);
        }

        @Override
        protected void convert(ViewHolder helper, GameModel item) {
            TextView text = helper.getView(R.id.tv_item_text);
            text.setText(item.getInfo() + " " + item.getOdds());
            // A chosen option is drawn orange, and any other option light grey.
            text.setBackgroundColor(chosen.contains(item) ? Color.parseColor("#ff9800") : Color.parseColor("#eeeeee"));
        }
    }
}
