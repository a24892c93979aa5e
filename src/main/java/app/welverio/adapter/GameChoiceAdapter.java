package app.welverio.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import model.GameModel;
import model.GameRecord;
import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import app.R;

/**
 * Six-mark lists; mode picks the rows. Modes 0 to 4: the options of a play, text and odds on the
 * unselected colour. Mode 5: the play names. Modes 6 and 7: draw records, the issue and the drawn
 * balls.
 */
public class GameChoiceAdapter extends BaseQuickAdapter {
    public static final int MODE_NAMES = 5;

    public final int mode;

    /**
     * A click handler told only the clicked view and its position.
     */
    public interface CellClickListener {
        void onClick(View view, int position);
    }

    public GameChoiceAdapter(List data) {
        this(data, MODE_NAMES);
    }

    public GameChoiceAdapter(List data, int mode) {
        super(mode == MODE_NAMES ? R.layout.item_game_choices_tab
                : mode >= 6 ? R.layout.item_mark_six_dialog_issue_record : R.layout.item_welverio_one_ball, data);
        this.mode = mode;
    }

    /**
     * The pages of a single group pass a third value; rows are the same.
     */
    public GameChoiceAdapter(List data, int mode, int unused) {
        this(data, mode);
    }

    public void setData(List data) {
        setNewData(data);
    }

    public void setOnItemClickListener(CellClickListener listener) {
        setOnItemClickListener((adapter, view, position) -> listener.onClick(view, position));
    }

    @Override
    protected void convert(ViewHolder holder, Object item) {
        if (mode == MODE_NAMES) {
            holder.setText(R.id.tvTabText, (String) item);
            return;
        }
        if (mode >= 6) {
            GameRecord record = (GameRecord) item;
            holder.setText(R.id.tvIssueNumber, record.getIssue());
            RecyclerView balls = holder.getView(R.id.rvBets);
            balls.setLayoutManager(new LinearLayoutManager(balls.getContext(), LinearLayoutManager.HORIZONTAL, false));
            balls.setAdapter(new BallBetAdapter(Arrays.asList(record.getCode().split(",")), null));
            return;
        }
        GameModel model = (GameModel) item;
        // Rebinding restores the unselected colour that a click painted over.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.welverio_game_1st_row_bg));
        holder.setText(R.id.tvInfo, model.getInfo());
        holder.setText(R.id.tvOdds, model.getOdds());
    }
}
