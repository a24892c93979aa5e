/*
 * Serves four row kinds, chosen by itemType. Type 0 binds BankCard rows and type 2 binds
 * BankCardItem rows; both show the last four account digits and a chosen or unchosen icon. Type 1
 * binds RangeOption style rows, which are highlighted when selected. Any other type binds
 * TradeOrder rows with audit status text. For types 0 to 2, selectedPosition is the highlighted
 * adapter position. For trade rows it is instead a mode value given to the three-argument
 * constructor.
 */
package app.trade;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import model.BankCard;
import model.BankCardItem;
import model.TradeOrder;

import app.common.ui.AppHelper;

import api.request.RangeOption;

import app.R;

public final class TradeAdapter extends BaseQuickAdapter {

  /**
   * For the card and style types this is the adapter position drawn as selected, with -1 for none;
   * trade rows compare it with 1 and 2 instead.
   */
  private int selectedPosition;
  private Context context;
  /**
   * Fixed at construction; the three-argument constructor always sets 3, and the four-argument
   * constructor takes the caller's type.
   */
  public final int itemType;

  /**
   * Stores the position whatever the type; no rows are rebound here, so the highlight changes only
   * when rows are next bound.
   */
  public final void setSelectedPosition(int position) {
    switch(this.itemType) {
      case 0:
        this.selectedPosition = position;
        break;
      case 1:
        this.selectedPosition = position;
        break;
      default:
        this.selectedPosition = position;
    }

  }

  @Override
  protected final void convert(ViewHolder helper, Object item) {
    switch(this.itemType) {
      case 0: {
        BankCard bankcardone = (BankCard)item;
        ImageView chooseIcon = (ImageView)helper.getView(R.id.iv_choose);
        TextView cardNum = (TextView)helper.getView(R.id.card_num);
        cardNum.setVisibility(View.VISIBLE);
        String account = bankcardone.getBankAccount();
        // Appends the last four characters to the wh string, so 6222020012345678 gives 5678; an
        // account shorter than four characters makes substring throw
        // StringIndexOutOfBoundsException.
        cardNum.setText(this.context.getResources().getString(R.string.wh) + account.substring(account.length() - 4, account.length()));
        int pos = helper.getAdapterPosition();
        // Only the row whose current adapter position equals selectedPosition gets ic_choose;
        // every other row is reset to ic_unchoose, because rows are reused.
        if (this.selectedPosition == pos) {
          chooseIcon.setImageResource(R.drawable.ic_choose);
        } else {
          chooseIcon.setImageResource(R.drawable.ic_unchoose);
        }

        helper.setText(R.id.card_name, bankcardone.getBankName());
        ImageView bankright = (ImageView)helper.getView(com.youth.banner.R.id.icon);
        AppHelper.loadImageWithOptions(this.context, bankcardone.getBankIcon(), bankright, 0, null);
        break;
      }
      case 1: {
        RangeOption range = (RangeOption)item;
        TextView styleText = (TextView)helper.getView(R.id.tv_style);
        LinearLayout layout = (LinearLayout)helper.getView(R.id.layout);
        ImageView tipIcon = (ImageView)helper.getView(R.id.icon_tip);
        styleText.setText(range.getTitle());
        int pos = helper.getAdapterPosition();
        // The selected style row gets the tip icon, red text and the select background; other rows
        // have all three reset explicitly, because reused rows keep their old state.
        if (this.selectedPosition == pos) {
          tipIcon.setVisibility(View.VISIBLE);
          styleText.setTextColor(this.context.getResources().getColor(R.color.main_red));
          layout.setBackgroundResource(R.drawable.rechare_style_select_bg);
        } else {
          tipIcon.setVisibility(View.GONE);
          styleText.setTextColor(this.context.getResources().getColor(R.color.black));
          layout.setBackgroundResource(R.drawable.rechare_style_unselect_bg);
        }

        break;
      }
      case 2: {
        BankCardItem bankcard = (BankCardItem)item;
        ImageView chooseIcon = (ImageView)helper.getView(R.id.iv_choose);
        TextView cardNum = (TextView)helper.getView(R.id.card_num);
        cardNum.setVisibility(View.VISIBLE);
        String account = bankcard.getBankAccount();
        // Same last-four-character rule and short-account exception as type 0.
        cardNum.setText(this.context.getResources().getString(R.string.wh) + account.substring(account.length() - 4, account.length()));
        int pos = helper.getAdapterPosition();
        if (this.selectedPosition == pos) {
          chooseIcon.setImageResource(R.drawable.ic_choose);
        } else {
          chooseIcon.setImageResource(R.drawable.ic_unchoose);
        }

        helper.setText(R.id.card_name, bankcard.getBankName());
        ImageView right = (ImageView)helper.getView(com.youth.banner.R.id.icon);
        AppHelper.loadImageWithOptions(this.context, bankcard.getBankIcon(), right, 0, null);
        break;
      }
      default: {
        TradeOrder bean = (TradeOrder)item;
        helper.setText(R.id.money, bean.getMoney() + "RMB");
        helper.setText(com.youth.banner.R.id.time, bean.getTime());
        int status = bean.getIsAudit();
        TextView sell = (TextView)helper.getView(R.id.tosellorbuy);
        TextView condition = (TextView)helper.getView(R.id.order_status);
        // isAudit values -1, 0 and 1 map to failed, pending and approved text; any other value
        // keeps the text from the row's previous bind.
        switch(status) {
          case -1:
            condition.setText("审核失败");
            break;
          case 0:
            condition.setText("未审核");
            break;
          case 1:
            condition.setText("审核成功");
        }

        helper.addOnClickListener(R.id.tosellorbuy);
        // Mode 1 shows the buyer rate with a + prefix and the action text and hides the status;
        // mode 2 shows only the status; any other value changes neither view.
        if (this.selectedPosition == 1) {
          helper.setText(R.id.youhui, "+" + bean.getBuyerRateStr());
          sell.setVisibility(View.VISIBLE);
          condition.setVisibility(View.GONE);
        } else if (this.selectedPosition == 2) {
          sell.setVisibility(View.GONE);
          condition.setVisibility(View.VISIBLE);
        }
      }
    }

  }

  /**
   * ad_id becomes selectedPosition, which trade rows read as mode 1 or 2; itemType 3 sends every
   * row to the default branch of convert.
   */
  public TradeAdapter(int ad_id, FragmentActivity activity, List mlist) {
    super(R.layout.item_sell_buy, mlist);
    this.itemType = 3;
    this.context = (Context)activity;
    this.selectedPosition = ad_id;
  }

  /**
   * layoutResId must contain the view ids that the chosen type's convert branch looks up.
   */
  public TradeAdapter(int layoutResId, List data, Context context, int type) {
    super(layoutResId, data);
    this.itemType = type;
    switch(this.itemType) {
      case 1:
        this.selectedPosition = -1;
        this.context = context;
        break;
      case 2:
        this.selectedPosition = -1;
        this.context = context;
        int index = 0;

        // Keeps the last flagged card, so flags false, true, true give 2; with no flagged card the
        // value stays -1.
        for(int count = data.size(); index < count; ++index) {
          BankCardItem bankcard = (BankCardItem)data.get(index);
          if (bankcard.isDv()) {
            this.selectedPosition = index;
          }
        }
        break;
      // Every type other than 1 and 2, including 0, casts its items to BankCard here.
      default:
        this.selectedPosition = -1;
        this.context = context;
        int i = 0;

        for(int count = data.size(); i < count; ++i) {
          BankCard bankcardone = (BankCard)data.get(i);
          if (bankcardone.isDv()) {
            this.selectedPosition = i;
          }
        }

    }

  }
}
