/*
 * Binds each DiscountItem's title into the row's title view and forwards row clicks, through the
 * base adapter's listener, to an ItemClickListener with the arguments reordered.
 */
package discount;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

import adapter.ItemClickListener;
import model.DiscountItem;
import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Promotions of one activity type, one title a row.
 */
public class ChessDiscountAdapter extends BaseQuickAdapter<DiscountItem, ViewHolder> {
    private WeakReference activityRef;
    private int type;

    public ChessDiscountAdapter(int layoutResId, List data, WeakReference activityRef, int type) {
        super(layoutResId, data);
        this.activityRef = activityRef;
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder helper, DiscountItem item) {
        helper.setText(R.id.title, item.getTitle());
    }

    /**
     * Wraps listener so that the base adapter's (adapter, view, position) callback reaches it as
     * (position, view, adapter).
     */
    public void setOnItemClickListener(final ItemClickListener listener) {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                listener.onItemClick(position, view, adapter);
            }
        });
    }
}
