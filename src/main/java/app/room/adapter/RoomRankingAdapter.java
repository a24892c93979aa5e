/*
 * Fills ranking rows from RankingBean records with a position image or number, a live indicator, a
 * two-decimal score, the nickname and head image. The first three positions each show their own
 * image; later ones hide it and show the 1-based position as text instead.
 */
package app.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

import model.RankingBean;

import app.common.ui.AppHelper;

import app.util.TextHelper;

import app.live.main.R;

public final class RoomRankingAdapter extends adapter.BaseAdapter2 {
    private Context context;
    private ArrayList<RankingBean> list = new ArrayList<>();
    public RoomRankingAdapter(FragmentActivity context, ArrayList<RankingBean> lists) {
        super(R.layout.item_room_ranking, context, lists);
        this.context = context;
    }

    @Override
    protected final void convert(holder.ViewHolder holder, Object holderMapper, int mPosition) {
        RankingBean holderMapper1 = (RankingBean) holderMapper;
        ImageView mimgMingci = null;
        mimgMingci = (ImageView) holder.getView(R.id.iv_mingci);
        ImageView mImgZb = (ImageView) holder.getView(R.id.iv_touxiang_zb);
        GifImageView mImgLiving = null;
        mImgLiving = (GifImageView) holder.getView(R.id.gv_live_zbb);
        TextView mTxvZbnickname = null;
        mTxvZbnickname = (TextView) holder.getView(R.id.txv_zb_nickname);
        TextView mTxvMingci = null;
        mTxvMingci = (TextView) holder.getView(R.id.txv_mingci);
        TextView mTxvTitHit = null;
        mTxvTitHit = (TextView) holder.getView(R.id.txv_redu_num);

        AppHelper.loadImageWithOptions(context, holderMapper1.getHeadImage(), mImgZb, 0, null);

        // Both position views are reset on every bind because rows are reused; the branch below
        // then hides one of them.
        mimgMingci.setVisibility(View.VISIBLE);
        mTxvMingci.setVisibility(View.GONE);
        // Only getLiveIn() equal to 1 shows the animated indicator.
        if (holderMapper1.getLiveIn() == 1) {
            mImgLiving.setVisibility(View.VISIBLE);
        } else {
            mImgLiving.setVisibility(View.GONE);
        }

        if (mPosition == 0) {
            mimgMingci.setImageResource(R.mipmap.room_paihang_jin);

        } else if (mPosition == 1) {
            mimgMingci.setImageResource(R.mipmap.room_paihang_yin);

        } else if (mPosition == 2) {
            mimgMingci.setImageResource(R.mipmap.room_paihang_tong);

        } else {
            mimgMingci.setVisibility(View.GONE);
            mTxvMingci.setVisibility(View.VISIBLE);

        }

        // Score choice: a non-zero day ticket wins, otherwise a non-zero total prize, otherwise
        // day diamonds. Each is printed with two decimals in the default locale, so 3.456 shows as
        // 3.46.
        if (holderMapper1.getDayTicket() == 0 || holderMapper1.getDayTicket() == 0.0) {
            if (holderMapper1.getTotalPrize() != 0) {
                TextHelper.setText(mTxvTitHit, String.format("%.2f", holderMapper1.getTotalPrize()));
            } else {
                TextHelper.setText(mTxvTitHit, String.format("%.2f", holderMapper1.getDayDiamonds()));
            }
        } else {
            TextHelper.setText(mTxvTitHit, String.format("%.2f", holderMapper1.getDayTicket()));
        }

        TextHelper.setText(mTxvZbnickname, holderMapper1.getNickname());
        // Set on every row, though visible only from the fourth on; position 3 shows 4.
        TextHelper.setText(mTxvMingci, String.format("%d", (mPosition + 1)));
    }
}
