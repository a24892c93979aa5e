package app.welverio.adapter;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.welverio.game_choice.LotteryGameChoiceActivity;
import com.quanelin.myframe.ui.fragment.welverio.game_choices.BothSidesTabContentFragment;

import java.util.List;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import listener.CommonItemClickListener;

import model.GameModel;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Adapter for the "both sides" ball grid. viewType 1 rows each hold a nested grid of single-ball
 * cells (viewType 0) built from one GameModel.
 */
public final class SelectableBallAdapter extends BaseQuickAdapter {
    private CommonItemClickListener host;
    // 0: single ball cell, 1: group of balls shown in a nested grid
    public final int viewType;

    // a nested grid's option: each of its numbers bets on it
    private GameModel model;
    // the grid's painted cells: its option is in the bet while any is painted
    private int painted;

    /**
     * The fragment's selection is toggled before the view changes; the grid's option goes in the
     * bet with its first painted cell and out with its last. Selecting paints the cell directly. Deselecting rebinds the row so
     * that convert restores the default colours.
     */
    public static void onCellClick(SelectableBallAdapter adapter, ViewHolder holder, TextView view, ConstraintLayout layout) {
        CommonItemClickListener listener = adapter.host;
        int adapterPosition = holder.getAdapterPosition();
        // host.owner must be a BothSidesTabContentFragment or this cast throws. Inside a nested
        // grid the position is the cell's index within that grid.
        BothSidesTabContentFragment.toggleSelection((BothSidesTabContentFragment) listener.owner, adapterPosition);
        adapter.painted += view.isSelected() ? -1 : 1;
        if (adapter.painted == (view.isSelected() ? 0 : 1)) {
            BothSidesTabContentFragment.selectOption((BothSidesTabContentFragment) listener.owner, adapter.model);
        }

        if (!view.isSelected()) {
            view.setSelected(true);
            layout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(adapter.mContext, R.color.welverio_selected_cell));
            view.setBackground(androidx.core.content.ContextCompat.getDrawable(adapter.mContext, R.drawable.welverio_ball_red));
        } else {
            view.setSelected(false);
            adapter.notifyItemChanged(holder.getAdapterPosition());
        }
    }

    public SelectableBallAdapter(List list, CommonItemClickListener listener, int viewType) {
        // Any viewType other than 1 gets the single-ball layout.
        super(viewType != 1 ? R.layout.item_welverio_one_ball : R.layout.item_welverio_both_sides, list);
        this.viewType = viewType;
        host = listener;
    }

    @Override
    protected final void convert(ViewHolder holder, Object data) {
        switch (viewType) {
            case 0: {
                String item = (String) data;
                ConstraintLayout layout = (ConstraintLayout) holder.getView(R.id.parent);
                TextView text = (TextView) holder.getView(R.id.tvInfo);
                TextView odd = (TextView) holder.getView(R.id.tvOdds);
                text.setText(item);
                // Backgrounds are reset on every bind, so a recycled holder never shows an earlier
                // row's selected colours.
                layout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(mContext, R.color.welverio_game_1st_row_bg));
                text.setBackground(androidx.core.content.ContextCompat.getDrawable(mContext, R.drawable.welverio_ball_white));
                layout.setOnClickListener(new OnCellClickListener(this, holder, text, layout));
                return;
            }
            default: {
                GameModel item = (GameModel) data;
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
                // The nested adapter shares the same host, so clicks in every nested grid reach
                // the same fragment.
                SelectableBallAdapter adapter = new SelectableBallAdapter(item.getShengXiaoCodes(),  host, 0);
                adapter.model = item;
                // a grid built again shows no painted cell, so its option leaves the bet
                ((LotteryGameChoiceActivity) ((BothSidesTabContentFragment) host.owner).getActivity()).dropBetOption(item);
                holder.setText(R.id.tvInfo, item.getInfo() + "  " + item.getOdds());
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2, 1, false));
                recyclerView.setAdapter(adapter);


                return;
            }
        }
    }
}
