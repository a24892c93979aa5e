package common;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;

import quickadapter.BaseQuickAdapter;

/**
 * Item clicks of the withdrawal card tab (kind 22): a tapped bank opens its add screen.
 */
public final class CommonItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int kind;
    public final Object owner;

    public CommonItemClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WithdrawalCardFragment.startAddBank((WithdrawalCardFragment) owner, position);
    }
}
