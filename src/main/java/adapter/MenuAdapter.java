package adapter;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import model.LotteryItem;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import app.R;

/**
 * The games of the home menu, one cell each with the game's name.
 */
public class MenuAdapter extends BaseQuickAdapter<LotteryItem, ViewHolder> {
    public MenuAdapter(FragmentActivity activity, List<LotteryItem> data) {
        super(R.layout.item_hot_menu, data);
    }

    @Override
    protected void convert(ViewHolder holder, LotteryItem item) {
        holder.setText(R.id.lottery_name, item.getName());
    }
}
