/*
 * Lists the card game's players as text rows; while joinable, a tap on any row asks the host
 * activity to join the round.
 */
package playerlist;

import android.app.Activity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import lottery.app.res.R;

/**
 * The players of the card game. While joinable, a tap on a row asks to join the round.
 */
public class PlayerListAdapter extends BaseQuickAdapter<Object, ViewHolder> {
    final Activity activity;
    final OnPlayerItemListener listener;
    boolean joinable = true;
    boolean refreshing;

    public PlayerListAdapter(Activity activity, List data, OnPlayerItemListener listener) {
        // A null list becomes an empty one, so the base adapter always has a list to count.
        super(R.layout.item_game_text, data == null ? new ArrayList<>() : data);
        this.activity = activity;
        this.listener = listener;
        setOnItemClickListener((adapter, view, position) -> {
            // A join is requested only when the host is a DreamLotteryActivity; otherwise the tap
            // does nothing.
            if (joinable && listener instanceof DreamLotteryActivity) {
                DreamLotteryActivity.requestJoin((DreamLotteryActivity) listener);
            }
        });
    }

    public void setJoinable(boolean joinable) {
        this.joinable = joinable;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setData(List data) {
        setNewData(data);
    }

    /**
     * The text is String.valueOf(item), so a null item shows as "null".
     */
    @Override
    protected void convert(ViewHolder helper, Object item) {
        ((TextView) helper.getView(R.id.tv_item_text)).setText(String.valueOf(item));
    }
}
