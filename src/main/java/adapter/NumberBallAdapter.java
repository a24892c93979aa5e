package adapter;

import android.content.Context;

import java.util.List;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * The drawn numbers of an issue, one ball each; type is the game kind (lottery id modulo 5).
 */
public class NumberBallAdapter extends BaseQuickAdapter<String, ViewHolder> {
    final int type;

    public NumberBallAdapter(int type, Context context, List<String> data) {
        super(R.layout.item_open_lottery_common, data);
        this.type = type;
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder helper, String item) {
        helper.setText(R.id.tv_open_lottery_num, item);
    }
}
