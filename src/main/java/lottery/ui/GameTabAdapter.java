package lottery.ui;

import android.widget.TextView;

import java.util.ArrayList;

import u14ce.u2dab_2;
import u14ce.u3c7d;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Shows each item as plain text in tvTabText; items must be Strings, or the cast fails.
 */
public final class GameTabAdapter extends u3c7d {
    @Override
    protected final void ᒙ(u2dab_2 holder, Object item) {
        String s = (String)item;
        TextView textView = (TextView)holder.㹔(R.id.tvTabText);
        textView.setText(s);
    }

    public GameTabAdapter(ArrayList dataSource) {
        super(R.layout.item_game_choices_tab, dataSource);
    }
}
