/*
 * Binds a list whose item class depends on the type given at construction: type 0 expects
 * IncomeRecord items and any other type expects WithdrawRecord items, so an item of the other
 * class fails its cast in convert. Income rows show the time, two formatted amounts, a status icon
 * and alternating backgrounds. Withdrawal rows show the time, order number, amount, a coloured
 * remark, the bank name and an optional USDT line. Each withdrawal row's copy view gets a
 * ClickHandler holding this adapter and the record, and copyOrderNo uses the stored context to
 * copy and announce an order number.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import util.ListenerUtil;

import toast.ToastUtil;

import app.common.ui.AppHelper;

import app.ui.click.ClickHandler;

public final class WithdrawRecordAdapter extends quickadapter.BaseQuickAdapter<Object, quickadapter.ViewHolder> {

    private Context context;
    public final int type;

    public WithdrawRecordAdapter(int resId, int type, Context context, List<Object> list) {
        super(resId, list);
        this.type = type;
        this.context = context;


    }

    @Override
    protected void convert(quickadapter.ViewHolder viewHolder, Object item) {
        switch (type) {
            case 0: {
                model.IncomeRecord incomeRecord = (model.IncomeRecord) item;
                int adapterPosition = viewHolder.getAdapterPosition();



                viewHolder.setText(xyyqyw.pnwynr.qwkesg.R.id.tv_time, incomeRecord.getCreate_time());
                viewHolder.setText(xyyqyw.pnwynr.qwkesg.R.id.tv_dmxq, AppHelper.formatPrice(incomeRecord.getIncome()));
                viewHolder.setText(xyyqyw.pnwynr.qwkesg.R.id.tv_sjdm, AppHelper.formatPrice(incomeRecord.getCur()));

                ImageView iv_status = viewHolder.getView(xyyqyw.pnwynr.qwkesg.R.id.iv_status);
                // The icon is yes when cur is at least income: income 100 with cur 120 gives 20,
                // so yes; cur 80 gives -20, so no.
                if (incomeRecord.getCur()-incomeRecord.getIncome()>=0){
                    iv_status.setImageResource(xyyqyw.pnwynr.qwkesg.R.drawable.ic_icon_yes);

                }else {
                    iv_status.setImageResource(xyyqyw.pnwynr.qwkesg.R.drawable.ic_icon_no);

                }


                // alternate row backgrounds
                LinearLayout item_bg=viewHolder.getView(xyyqyw.pnwynr.qwkesg.R.id.item_bg);
                // Even positions (0, 2, 4…) are white and odd ones use color_bg.
                if ( adapterPosition % 2 == 0 ) {
                    ListenerUtil.setBackgroundColorRes(context, xyyqyw.pnwynr.qwkesg.R.color.white,item_bg);
                }else {
                    ListenerUtil.setBackgroundColorRes(context, xyyqyw.pnwynr.qwkesg.R.color.color_bg,item_bg);
                }
                break;
            }
            default: {
                model.WithdrawRecord withdrawRecord = (model.WithdrawRecord) item;
                viewHolder.setText(com.youth.banner.R.id.time, withdrawRecord.getWithdraw_time());
                viewHolder.setText(xyyqyw.pnwynr.qwkesg.R.id.bianhao, withdrawRecord.getOrder_no());
                viewHolder.setText(xyyqyw.pnwynr.qwkesg.R.id.tv_money, AppHelper.formatPrice(withdrawRecord.getWithdraw_money()));
                TextView bank_name=viewHolder.getView(xyyqyw.pnwynr.qwkesg.R.id.zhuanzhang);
                TextView usd=viewHolder.getView(xyyqyw.pnwynr.qwkesg.R.id.txtRate);
                TextView status_tv=viewHolder.getView(xyyqyw.pnwynr.qwkesg.R.id.recharge_status);
                status_tv.setText(withdrawRecord.getRemark());
                // Color.parseColor throws IllegalArgumentException if the record's colour string
                // is not a form it accepts, such as #RRGGBB.
                status_tv.setTextColor(Color.parseColor(withdrawRecord.getColor()));
                // The comparison ignores case, so USDT and usdt both show the extra line; setting
                // GONE in the other branch keeps a recycled row from showing a stale value.
                if (withdrawRecord.getBank_name().equalsIgnoreCase("usdt")){
                    usd.setVisibility(View.VISIBLE);
                    usd.setText(withdrawRecord.getUsdt_desc());
                }else {
                    usd.setVisibility(View.GONE);
                }


                bank_name.setText(withdrawRecord.getBank_name());

                // A fresh handler on each bind ties the copy view to the record this row now
                // shows, not one from an earlier bind.
                ClickHandler copyClickListener = new ClickHandler(7, this, withdrawRecord);

                View view = viewHolder.getView(xyyqyw.pnwynr.qwkesg.R.id.copy);
                view.setOnClickListener(copyClickListener);


                break;
            }
        }

    }

    /**
     * Static, and given the adapter so it can reach the private context. It copies the order
     * number to the clipboard and toasts a string resource followed by that number.
     */
    public static void copyOrderNo(WithdrawRecordAdapter withdrawRecordAdapter, model.WithdrawRecord item) {
        AppHelper.copyToClipboard(withdrawRecordAdapter.context,item.getOrder_no());
        ToastUtil.showToast(withdrawRecordAdapter.context.getResources().getString(xyyqyw.pnwynr.qwkesg.R.string.yfzfdh) + item.getOrder_no());

    }
}
