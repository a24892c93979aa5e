package discount;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import adapter.ItemLongClickListener;
import model.DiscountItem;
import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Tasks of one tab: title, the "?" button and the claim button, which reads 去完成 while the task
 * is open (status 0), 领取 once done (1) and 已领取 once its reward is claimed (2).
 */
public class DiscountAdapter extends BaseQuickAdapter<DiscountItem, ViewHolder> {
    private FragmentActivity activity;

    public DiscountAdapter(FragmentActivity activity, List<DiscountItem> data) {
        super(R.layout.item_task_discount, data);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder helper, DiscountItem item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.btn_lingqu, item.getStatus() == 0 ? "去完成" : item.getStatus() == 1 ? "领取" : "已领取");
        helper.addOnClickListener(R.id.ask);
        helper.addOnClickListener(R.id.btn_lingqu);
    }

    public void setOnItemChildClickListener(final ItemLongClickListener listener) {
        super.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                listener.onItemLongClick(position, view, adapter);
            }
        });
    }
}
