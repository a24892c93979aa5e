/*
 * Binds a list of strings to item_game_choices_tab rows, putting each string unchanged into the
 * tvTabText view.
 */
package lottery.ui;

import android.widget.TextView;

import java.util.List;

import quickadapter.ViewHolder;
import quickadapter.BaseQuickAdapter;

import xyyqyw.pnwynr.qwkesg.R;

public final class GameTabAdapter extends BaseQuickAdapter {
    @Override
    protected final void convert(ViewHolder holder, Object item) {
        // Items must be Strings, or this cast fails.
        String s = (String)item;
        TextView textView = (TextView)holder.getView(R.id.tvTabText);
        textView.setText(s);
    }

    public GameTabAdapter(List dataSource) {
        super(R.layout.item_game_choices_tab, dataSource);
    }
}
