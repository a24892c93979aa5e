/*
 * Binds ball strings into one text view each. After markSelected, every row bound from then on
 * gets a white ball and dark text instead of its number's own background.
 */
package app.welverio.adapter;

import android.widget.TextView;

import java.util.List;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import app.common.ui.AppHelper;

import xyyqyw.pnwynr.qwkesg.R;

public final class MarkedBallAdapter extends BaseQuickAdapter {
    /**
     * Never reset once set; rows already bound keep their look until they are rebound.
     */
    private boolean selected;
    public MarkedBallAdapter(List list) {
        super(R.layout.item_welverio_ball, list);

    }

    @Override
    protected final void convert(ViewHolder holder, Object data) {
        String item = (String) data;
        TextView tvInfo = (TextView) holder.getView(R.id.tvInfo);
        tvInfo.setText(item);

        if (selected) {
            tvInfo.setBackgroundResource(R.drawable.ball_white);
            tvInfo.setTextColor(androidx.core.content.ContextCompat.getColor(mContext, R.color.mark_six_clicked_item_text_color_black));
        } else {
            AppHelper.setBallBackground(tvInfo, item);
        }
    }

    public final void markSelected() {
        this.selected = true;
    }
}
