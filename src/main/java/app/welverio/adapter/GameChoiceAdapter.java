package app.welverio.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import model.GameRecord;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import app.R;

/**
 * Six-mark lists; mode picks the rows. Mode 7: draw records, the issue and the drawn balls.
 */
public class GameChoiceAdapter extends BaseQuickAdapter {
    public final int mode;

    public GameChoiceAdapter(List data, int mode) {
        super(R.layout.item_mark_six_dialog_issue_record, data);
        this.mode = mode;
    }

    public void setData(List data) {
        setNewData(data);
    }

    @Override
    protected void convert(ViewHolder holder, Object item) {
        GameRecord record = (GameRecord) item;
        holder.setText(R.id.tvIssueNumber, record.getIssue());
        RecyclerView balls = holder.getView(R.id.rvBets);
        balls.setLayoutManager(new LinearLayoutManager(balls.getContext(), LinearLayoutManager.HORIZONTAL, false));
        balls.setAdapter(new BallBetAdapter(Arrays.asList(record.getCode().split(",")), null));
    }
}
