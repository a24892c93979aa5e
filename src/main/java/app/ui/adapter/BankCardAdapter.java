/*
 * Binds bank cards into list rows in one of two layouts, chosen by the type passed at
 * construction. Type 0 draws a selectable row with a chosen or unchosen icon; any other type draws
 * a card face with an init_account button. The constructor records the index of the card flagged
 * isDv as the selected row, setSelectedPosition can move it later, and convertBankCard compares it
 * with each row's adapter position. Both layouts show the bank name, the bank icon loaded through
 * AppHelper, and the account passed through AppHelper.maskString.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;


import java.util.List;

import app.common.ui.AppHelper;

import helper.ListHelper;

public final class BankCardAdapter extends quickadapter.BaseQuickAdapter<model.BankCard, quickadapter.ViewHolder> {

    private Context context;
    /**
     * Index of the marked card, or -1 when no card is marked; only type 0 rows read it.
     */
    private int selectedPosition = -1;
    public final int type;

    /**
     * Both branches run the same scan, so type makes no difference here. The last card with isDv
     * true wins: flags at indexes 0 and 2 give 2, and an empty list or no flagged card leaves -1.
     */
    public BankCardAdapter(int resId, int type, FragmentActivity context, List<model.BankCard> list) {
        super(resId, list);
        this.type = type;
        switch (type) {
            case 1:
                this.context = context;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isDv()) {
                        selectedPosition = i;
                    }
                }
                break;
            default:
                selectedPosition = -1;
                this.context = context;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isDv()) {
                        selectedPosition = i;
                    }
                }
                break;
        }
    }

    @Override
    protected void convert(quickadapter.ViewHolder viewHolder, model.BankCard item) {
        // Every type reaches convertBankCard, which does the per-type split itself.
        switch (type) {
            case 0:
                convertBankCard(viewHolder, item);
                break;
            default:
                convertBankCard(viewHolder, item);
                break;
        }

    }

    protected void convertBankCard(quickadapter.ViewHolder viewHolder, model.BankCard item) {
        switch (type) {
            case 0:
                ImageView imageView = viewHolder.getView(xyyqyw.pnwynr.qwkesg.R.id.iv_choose);
                TextView number = viewHolder.getView(xyyqyw.pnwynr.qwkesg.R.id.card_num);
                ImageView icon=viewHolder.getView(com.youth.banner.R.id.icon);

                // The row's position at bind time, compared with selectedPosition below.
                int adapterPosition = viewHolder.getAdapterPosition();

                String bankCardNumber = item.getBank_account();
                // The first argument is the account length minus four, e.g. 12 for a 16-character
                // account; a null account throws NullPointerException on length().
                String maskedCardNumber = AppHelper.maskString(bankCardNumber.length() - 4, bankCardNumber);



                number.setText(this.context.getResources().getString(xyyqyw.pnwynr.qwkesg.R.string.wh) + maskedCardNumber);
                // Both icon states are set explicitly, so a recycled row never keeps the previous
                // card's mark.
                if (selectedPosition == adapterPosition) {
                    imageView.setImageResource(xyyqyw.pnwynr.qwkesg.R.drawable.ic_choose);
                } else {
                    imageView.setImageResource(xyyqyw.pnwynr.qwkesg.R.drawable.ic_unchoose);
                }


                viewHolder.setText(xyyqyw.pnwynr.qwkesg.R.id.card_name, item.getBank_name());



                AppHelper.loadImageWithOptions(context, item.getBank_icon(),icon,0,null);

                break;
            default:
                ImageView icon1=viewHolder.getView(com.youth.banner.R.id.icon);
                TextView init= viewHolder.getView(xyyqyw.pnwynr.qwkesg.R.id.init_account);
                LinearLayout bank_bg=viewHolder.getView(xyyqyw.pnwynr.qwkesg.R.id.layout_bankcard_bg);
                viewHolder.setText(xyyqyw.pnwynr.qwkesg.R.id.bank_name, item.getBank_name());

              bank_bg.setBackgroundResource(xyyqyw.pnwynr.qwkesg.R.mipmap.bank_background);

                String bankCardNumber1 = item.getBank_account();
                String maskedCardNumber1 = AppHelper.maskString(bankCardNumber1.length() - 4, bankCardNumber1);
                viewHolder.setText(xyyqyw.pnwynr.qwkesg.R.id.bank_account,maskedCardNumber1);

                AppHelper.loadImageWithOptions(context, item.getBank_icon(),icon1,0,null);


                // Registers the button with the adapter's child-click mechanism instead of giving
                // it a listener of its own.
                viewHolder.addOnClickListener(xyyqyw.pnwynr.qwkesg.R.id.init_account);
                init.setText(context.getResources().getString(xyyqyw.pnwynr.qwkesg.R.string.jcbd));
                init.setBackgroundResource(xyyqyw.pnwynr.qwkesg.R.drawable.mine_btn_unlogin1);
                ListHelper.setTextColorRes(context, xyyqyw.pnwynr.qwkesg.R.color.color_auxiliary_fond_grey,init);
                break;
        }
    }

    /**
     * Only stores the index; rows already on screen keep their icons until they are bound again.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
