/*
 * Names each game in a cell and forwards cell taps to a position-first ItemClickListener. It
 * builds on LoadState, whose constructor takes the row layout and the data.
 */
package adapter;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

import gamelist.LoadState;
import model.GameItem;
import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Games of one game type, one name a cell.
 */
public class GameListAdapter extends LoadState<GameItem> {
    /**
     * A weak reference does not stop its target from being garbage collected.
     */
    private WeakReference activityRef;

    public GameListAdapter(List<GameItem> data, WeakReference activityRef) {
        super(R.layout.item_game_list, data);
        this.activityRef = activityRef;
    }

    @Override
    protected void convert(ViewHolder helper, GameItem item) {
        helper.setText(R.id.title, item.getName());
    }

    /**
     * Wraps the listener in a quick-adapter OnItemClickListener that only reorders the arguments
     * so the position comes first.
     */
    public void setOnItemClickListener(final ItemClickListener listener) {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                listener.onItemClick(position, view, adapter);
            }
        });
    }
}
