package recharge;

import java.util.List;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

/**
 * Pay channel rows; the chosen row is shown selected, none at first.
 */
public class PayChannelAdapter extends BaseQuickAdapter<Object, ViewHolder> {
    private int selectedPosition = -1;

    public PayChannelAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    protected void convert(ViewHolder helper, Object item) {
        helper.itemView.setSelected(helper.getAdapterPosition() == selectedPosition);
    }
}
