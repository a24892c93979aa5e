/*
 * Removes the bet at a fixed position from the owning GuardRefreshListener's betList and ignores
 * rapid repeat taps. When no selectionCallback is set, it also clears the flag on each BetOption
 * in selectedGames whose id equals the bet's betting id.
 */
package com.quanelin.dialog;

import android.view.View;

import bean.BetItem;
import bean.BetOption;

/**
 * remove the betting item
 */
public final class RemoveItemClickListener implements View.OnClickListener {
	public final BetViewHolder holder;
	public final int position;

	public RemoveItemClickListener(final BetViewHolder holder, final int position) {
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(final android.view.View view) {
		final GuardRefreshListener refresh = holder.owner;
		if (refresh.clickHelper.isFastClick(1000L))
			return;
		if (null == refresh.selectionCallback) {
			// The bounds check stops an out-of-range get when the list has shrunk since this
			// listener was made.
			if (refresh.selectedGames.size() != 0 && position < refresh.betList.size())
				for (int i = 0; i < refresh.selectedGames.size(); ++i)
					if (((BetItem) refresh.betList.get(position)).getBettingId().equals(((BetOption) refresh.selectedGames.get(i)).getId()))
						((BetOption) refresh.selectedGames.get(i)).setFlag(false);
			refresh.dataAdapter.notifyDataSetChanged();
		}
		if (position < refresh.betList.size()) {
			refresh.betList.remove(position);
			refresh.itemAdapter.notifyItemRemoved(position);
			// The rows after the removed one have shifted up. For example, with five bets and
			// position 1, positions 1 to 3 (a count of 3) are reported as changed.
			if (position != refresh.betList.size())
				refresh.itemAdapter.notifyItemRangeChanged(position, refresh.betList.size() - position);
		}
		refresh.updateView();
	}
}
