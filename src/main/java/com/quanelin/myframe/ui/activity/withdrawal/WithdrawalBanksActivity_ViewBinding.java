/*
 * Connects a WithdrawalBanksActivity to its views. Each widget is found by id in the source view,
 * cast to its type and stored in the activity's fields, including the USDT container and the
 * labels the activity relabels. Clicks on back and bing_card are forwarded to the activity's
 * onClick(View), which tells them apart by id. unbind clears every field written here, then
 * detaches the two listeners through the handles kept in this object; it throws if called twice.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import xyyqyw.pnwynr.qwkesg.R;

public class WithdrawalBanksActivity_ViewBinding implements Unbinder {
    private WithdrawalBanksActivity target;

    /**
     * Held here, apart from target.back, because unbind needs the view after nulling the
     * activity's field.
     */
    private View viewBack;

    private View viewBingCard;

    public WithdrawalBanksActivity_ViewBinding(final WithdrawalBanksActivity target, View source) {
        this.target = target;

        View view;
        // If the layout lacks any id looked up in this constructor, findRequiredView throws and
        // binding stops at that view.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        // Clicks are forwarded through a debouncing listener, so a rapid second tap does not reach
        // onClick again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.headTitle = Utils.castView(Utils.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.bankName = Utils.castView(Utils.findRequiredView(source, R.id.bank_name, "field 'bankName'"), R.id.bank_name, "field 'bankName'", EditText.class);
        // usdt_address and usdtContainerLayout must exist in the layout even for non-USDT
        // accounts, since the lookup is required whatever the bank type.
        target.usdt_address = Utils.castView(Utils.findRequiredView(source, R.id.usdt_address, "field 'usdt_address'"), R.id.usdt_address, "field 'usdt_address'", EditText.class);
        target.usdtContainerLayout = Utils.castView(Utils.findRequiredView(source, R.id.usdtContainerLayout, "field 'usdtContainerLayout'"), R.id.usdtContainerLayout, "field 'usdtContainerLayout'", LinearLayout.class);
        target.bankChoose = Utils.castView(Utils.findRequiredView(source, R.id.bank_choose, "field 'bankChoose'"), R.id.bank_choose, "field 'bankChoose'", TextView.class);
        target.bankAddress = Utils.castView(Utils.findRequiredView(source, R.id.bank_address, "field 'bankAddress'"), R.id.bank_address, "field 'bankAddress'", EditText.class);
        target.bankText = Utils.castView(Utils.findRequiredView(source, R.id.bank_text, "field 'bankText'"), R.id.bank_text, "field 'bankText'", TextView.class);
        target.bankNameText = Utils.castView(Utils.findRequiredView(source, R.id.bankNameText, "field 'bankNameText'"), R.id.bankNameText, "field 'bankNameText'", TextView.class);
        // bing_card is fetched once into view, so the same object receives the field assignment
        // and the submit listener.
        view = Utils.findRequiredView(source, R.id.bing_card, "field 'bingCard' and method 'onClick'");
        target.bingCard = Utils.castView(view, R.id.bing_card, "field 'bingCard'", TextView.class);
        viewBingCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The two label views are bound last; they are not clickable, so no handle is kept for
        // them.
        target.bankLabel = Utils.castView(Utils.findRequiredView(source, R.id.bank_label, "field 'bankLabel'"), R.id.bank_label, "field 'bankLabel'", TextView.class);
        target.bankAddressLabel = Utils.castView(Utils.findRequiredView(source, R.id.bank_address_label, "field 'bankAddressLabel'"), R.id.bank_address_label, "field 'bankAddressLabel'", TextView.class);
    }

    @Override
    public final void unbind() {
        WithdrawalBanksActivity target = this.target;
        // Guards against a second unbind, which would otherwise fail on the already-nulled view
        // handles below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned is cleared, so the activity keeps no view
        // references after unbinding.
        target.back = null;
        target.headTitle = null;
        target.bankName = null;
        target.usdt_address = null;
        target.usdtContainerLayout = null;
        target.bankChoose = null;
        target.bankAddress = null;
        target.bankText = null;
        target.bankNameText = null;
        target.bingCard = null;
        target.bankLabel = null;
        target.bankAddressLabel = null;

        // Listeners are removed before the handles are dropped; the views could not be reached
        // once both references are null.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewBingCard.setOnClickListener(null);
        viewBingCard = null;
    }
}
