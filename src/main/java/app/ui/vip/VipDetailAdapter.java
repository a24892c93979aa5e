/*
 * Binds VIP levels into rows of the fixed item_vip_detail layout. It alternates white and
 * header-coloured backgrounds by position and fills five text fields from the level's values and
 * string resources.
 */
package app.ui.vip;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import util.ListenerUtil;

import app.common.ui.AppHelper;

public final class VipDetailAdapter extends quickadapter.BaseQuickAdapter<model.VipLevel, quickadapter.ViewHolder> {

    private Context context;

    public VipDetailAdapter(FragmentActivity context, List<model.VipLevel> list) {
        super(xyyqyw.pnwynr.qwkesg.R.layout.item_vip_detail, list);
        this.context = context;
    }

    @Override
    protected void convert(quickadapter.ViewHolder viewHolder, model.VipLevel item) {
        int adapterPosition = viewHolder.getAdapterPosition();
        LinearLayout bg= viewHolder.getView(xyyqyw.pnwynr.qwkesg.R.id.item_bg);
        // Even positions are white and odd ones use bg_color_header_1.
        if ( adapterPosition % 2 == 0 ) {
            ListenerUtil.setBackgroundColorRes(context,xyyqyw.pnwynr.qwkesg.R.color.white,bg);
        }else {
            ListenerUtil.setBackgroundColorRes(context,xyyqyw.pnwynr.qwkesg.R.color.bg_color_header_1,bg);
        }
        viewHolder.setText(xyyqyw.pnwynr.qwkesg.R.id.vip_level, this.context.getResources().getString(xyyqyw.pnwynr.qwkesg.R.string.vip) + item.getLevel_flag());
        // Dividing by 10000.0 gives a decimal shown as Java's default double text, e.g. 250000
        // becomes 25.0 and 15000 becomes 1.5, followed by the wan string.
        viewHolder.setText(xyyqyw.pnwynr.qwkesg.R.id.vip_total, (item.getLevel_money()/10000.0) + this.context.getResources().getString(xyyqyw.pnwynr.qwkesg.R.string.wan));
        // These three amounts go through AppHelper.formatPrice and take the yuan suffix, unlike
        // the total above.
        viewHolder.setText(xyyqyw.pnwynr.qwkesg.R.id.vip_jinji, AppHelper.formatPrice(item.getJjcj()) + this.context.getResources().getString(xyyqyw.pnwynr.qwkesg.R.string.yuan));
        viewHolder.setText(xyyqyw.pnwynr.qwkesg.R.id.vip_tv_week, AppHelper.formatPrice(item.getZfl()) + this.context.getResources().getString(xyyqyw.pnwynr.qwkesg.R.string.yuan));
        viewHolder.setText(xyyqyw.pnwynr.qwkesg.R.id.vip_mouth, AppHelper.formatPrice(item.getYfl()) + this.context.getResources().getString(xyyqyw.pnwynr.qwkesg.R.string.yuan));

    }
}
