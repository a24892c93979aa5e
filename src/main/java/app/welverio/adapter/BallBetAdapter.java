/*
 * Binds ball strings into rows with a number, a zodiac label, a ball background and a trailing
 * plus marker. The first constructor uses a fixed layout and viewType 0; the second takes a layout
 * and sets viewType 1. convert sends both types to bindBall, and the two branches differ only in
 * when the zodiac lookup runs and when the plus shows.
 */
package app.welverio.adapter;

import android.view.View;
import android.widget.TextView;

import com.quanelin.myframe.MyApplication;

import java.util.List;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import app.common.ui.AppHelper;

import xyyqyw.pnwynr.qwkesg.R;

public final class BallBetAdapter extends BaseQuickAdapter {
    /**
     * When non-empty, zodiacs is read by adapter position in step with the data, so it must be at
     * least as long as the data.
     */
    private List zodiacs;
    public final int viewType;

    public BallBetAdapter(List ringsList, List zodiacList) {
        super(R.layout.item_welverio_ball_bets, ringsList);
        viewType = 0;
        this.zodiacs = zodiacList;
    }

    public BallBetAdapter(int layoutResId, List data, List zodiacNames) {
        super(layoutResId, data);
        this.viewType = 1;
        this.zodiacs = zodiacNames;
    }


    @Override
    protected final void convert(ViewHolder holder, Object item) {
        switch (this.viewType) {
            case 0:
                bindBall(holder, (String) item);
                return;
            default:
                bindBall(holder, (String) item);
                return;
        }
    }

    protected final void bindBall(ViewHolder holder, String item) {
        switch (this.viewType) {
            case 0: {
                TextView plus = (TextView) holder.getView(R.id.tvPlus);

                TextView tvInfo = (TextView) holder.getView(R.id.tvInfo);
                TextView tvZodiac = (TextView) holder.getView(R.id.tvZodiac);
                tvInfo.setText(item);

                if (zodiacs == null || zodiacs.isEmpty()) {
                    // In type 0 the fallback lookup runs only when MyApplication.cachedList is
                    // set; otherwise the zodiac text is left as it was.
                    if (MyApplication.cachedList != null) {
                        tvZodiac.setText(AppHelper.getZodiacName(item));
                    }
                } else {
                    tvZodiac.setText((CharSequence) zodiacs.get(holder.getAdapterPosition()));
                }
                AppHelper.setBallBackground(tvInfo, item);

                // Plus shows only on the last row and only with more than one ball: with 3 items,
                // position 2 shows it; with 1 item it stays hidden.
                if (holder.getAdapterPosition() + 1 == getData().size() && getData().size() > 1)
                    plus.setVisibility(View.VISIBLE);
                else
                    plus.setVisibility(View.GONE);
                return;
            }
            case 1:
            default: {
                TextView plus = (TextView) holder.getView(R.id.tvPlus);

                TextView tvInfo = (TextView) holder.getView(R.id.tvInfo);
                TextView tvZodiac = (TextView) holder.getView(R.id.tvZodiac);
                tvInfo.setText(item);

                if (zodiacs == null || zodiacs.isEmpty()) {
                    // Unlike type 0, the lookup here does not depend on cachedList.
                    tvZodiac.setText(AppHelper.getZodiacName(item));
                } else {
                    tvZodiac.setText((CharSequence) zodiacs.get(holder.getAdapterPosition()));
                }
                AppHelper.setBallBackground(tvInfo, item);

                // Type 1 shows the plus on the last row even when there is only one ball.
                if (holder.getAdapterPosition() + 1 == getData().size())
                    plus.setVisibility(View.VISIBLE);
                else
                    plus.setVisibility(View.GONE);

                return;
            }
        }
    }
}
