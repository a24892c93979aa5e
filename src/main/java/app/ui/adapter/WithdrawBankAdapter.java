/*
 * Binds each bank option into a row, showing its name plainly and again after the literal 添加, and
 * logs the name and id on every bind.
 */
package app.ui.adapter;

import android.util.Log;
import android.widget.TextView;

import java.util.List;

public final class WithdrawBankAdapter extends quickadapter.BaseQuickAdapter<model.BankInfo, quickadapter.ViewHolder> {
	public WithdrawBankAdapter(int itemRes,List<model.BankInfo> listItem) {
		super(itemRes,listItem);
	}


	@Override
	protected void convert(quickadapter.ViewHolder viewHolder, model.BankInfo item) {
		TextView tv_add=viewHolder.getView(xyyqyw.pnwynr.qwkesg.R.id.bankName);
		TextView tv_item=viewHolder.getView(xyyqyw.pnwynr.qwkesg.R.id.bank);
		Log.d("data_gson_withdrawal", "key: "+(item.getBankName())+", value: "+(item.getBankId()));
		tv_item.setText(item.getBankName());
		// The prefix is a fixed literal, not a string resource, so it stays the same whatever the
		// app language.
		tv_add.setText("添加"+item.getBankName());

	}
}
