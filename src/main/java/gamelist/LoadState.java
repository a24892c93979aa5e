package gamelist;

import java.util.List;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

/**
 * A game grid adapter that knows whether the row being laid out is a list row (isHeader true) or
 * a full-width header row (false); the grid's span lookup sets it.
 */
public abstract class LoadState<T> extends BaseQuickAdapter<T, ViewHolder> {
    public Boolean isHeader = false;

    public LoadState(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
