package recharge;

import java.util.List;

import model.ChannelListResult;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Pay channel rows with the amounts each takes; the chosen row is shown selected, none at first.
 */
public class PayChannelAdapter extends BaseQuickAdapter<ChannelListResult.Channel, ViewHolder> {
    private int selectedPosition = -1;

    public PayChannelAdapter(int layoutResId, List<ChannelListResult.Channel> data) {
        super(layoutResId, data);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * The chosen channel, or null before one is tapped.
     */
    public ChannelListResult.Channel getSelected() {
        return selectedPosition < 0 ? null : getItem(selectedPosition);
    }

    @Override
    protected void convert(ViewHolder helper, ChannelListResult.Channel item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_limit, item.getMinMoney() + "-" + item.getMaxMoney() + "元");
        helper.itemView.setSelected(helper.getAdapterPosition() == selectedPosition);
    }
}
