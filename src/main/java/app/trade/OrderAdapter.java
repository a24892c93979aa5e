/*
 * Binds each TradeOrder to an item_order row showing the money with an RMB suffix, the time and
 * the order id. A role tag marks the row buyer or seller by comparing the stored account with the
 * order's buyer. The order status and that role decide whether the row shows the tosellorbuy
 * action text or a status text. Clicks on the action view are registered as child clicks of the
 * adapter.
 */
package app.trade;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import model.TradeOrder;

import toast.LocalStore;

import app.R;

public final class OrderAdapter extends BaseQuickAdapter {
  /**
   * Holds the stored account read during the latest bind.
   */
  private String account;
  private Context context;

  @Override
  protected final void convert(ViewHolder helper, Object item) {
    TradeOrder bean = (TradeOrder) item;
    helper.setText(R.id.money, bean.getMoney() + "RMB");
    helper.setText(com.youth.banner.R.id.time, bean.getTime());
    helper.setText(R.id.order, bean.getOrderId());
    TextView sell = (TextView) helper.getView(R.id.tosellorbuy);
    TextView condition = (TextView) helper.getView(R.id.status11);
    helper.addOnClickListener(R.id.tosellorbuy);
    TextView mytypeclient = (TextView) helper.getView(R.id.tip);
    // Re-read on every bind, so a change to the stored account shows as soon as rows are bound
    // again.
    this.account = LocalStore.getInstance().getString("account");
    if (this.account.equals(bean.getBuyer())) {
      mytypeclient.setText("买家");
      mytypeclient.setBackground(this.context.getResources().getDrawable(R.drawable.market_buy));
    } else {
      mytypeclient.setText("卖家");
      mytypeclient.setBackground(this.context.getResources().getDrawable(R.drawable.market_sell));
    }

    // Status -1 shows the audit description. Status 1 offers the payment action to the buyer and a
    // waiting text to the seller. Status 2 is the reverse: it offers the release action to the
    // seller. Status 3 shows the completed text. Any other value leaves both views as the row's
    // previous bind set them.
    switch (bean.getStatus()) {
      case -1:
        sell.setVisibility(View.GONE);
        condition.setVisibility(View.VISIBLE);
        condition.setText(bean.getAuditDesc());
        break;
      case 1:
        if (this.account.equals(bean.getBuyer())) {
          sell.setVisibility(View.VISIBLE);
          condition.setVisibility(View.GONE);
          sell.setText("确认付款");
        } else {
          sell.setVisibility(View.GONE);
          condition.setVisibility(View.VISIBLE);
          condition.setText("等待买家付款");
        }
        break;
      case 2:
        if (this.account.equals(bean.getBuyer())) {
          sell.setVisibility(View.GONE);
          condition.setVisibility(View.VISIBLE);
          condition.setText("等待卖家放币");
        } else {
          sell.setVisibility(View.VISIBLE);
          condition.setVisibility(View.GONE);
          sell.setText("确认放币");
        }
        break;
      case 3:
        sell.setVisibility(View.GONE);
        condition.setVisibility(View.VISIBLE);
        condition.setText("交易已完成");
    }


  }

  /**
   * Keeps the activity as the Context used to load the role tag drawables.
   */
  public OrderAdapter(FragmentActivity activity, List list) {
    super(R.layout.item_order, list);
    this.context = ((Context) activity);
  }
}
