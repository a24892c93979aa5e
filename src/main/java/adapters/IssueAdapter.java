package adapters;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.util.List;

import model.LotteryIssue;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * One text row per item: a drawn issue shows its number and drawn numbers, any other item its text. The row at the
 * selected position is highlighted.
 */
public class IssueAdapter extends BaseQuickAdapter {
    final int type;
    int selectedPosition = -1;

    public IssueAdapter(int type, Context context, List data) {
        super(R.layout.item_game_text, data);
        this.type = type;
        this.mContext = context;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    protected void convert(ViewHolder helper, Object item) {
        TextView text = helper.getView(R.id.tv_item_text);
        text.setText(item instanceof LotteryIssue ? "第" + ((LotteryIssue) item).getIssue() + "期  " + ((LotteryIssue) item).getCode() : String.valueOf(item));
        text.setBackgroundColor(helper.getAdapterPosition() == selectedPosition ? Color.parseColor("#ff9800") : Color.parseColor("#eeeeee"));
    }
}
