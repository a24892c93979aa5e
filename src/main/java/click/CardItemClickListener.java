package click;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;

import java.util.List;

import model.BankCard;

import quickadapter.BaseQuickAdapter;

/**
 * A card row's child button unbinds that card. kind is kept but does not change the action.
 */
public final class CardItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final WithdrawalCardFragment fragment;
    final List<BankCard> cards;
    public final int kind;

    public CardItemClickListener(WithdrawalCardFragment fragment, List<BankCard> cards, int kind) {
        this.fragment = fragment;
        this.cards = cards;
        this.kind = kind;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        WithdrawalCardFragment.onCardSelected(fragment, cards, position);
    }
}
