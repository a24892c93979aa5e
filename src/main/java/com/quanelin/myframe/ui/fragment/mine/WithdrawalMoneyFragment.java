/*
 * onCreateView inflates the layout and registers CheckedChangeListener(4, this) on the radio
 * group. On a fresh creation it also shows tab 0. onRadioChecked turns a checked button id into
 * its child index, and showTab swaps the matching child fragment into R.id.container.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.listener2.CheckedChangeListener;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Wallet management: the first tab shows the bound bank cards, the second the Alipay accounts.
 */
public class WithdrawalMoneyFragment extends Fragment {
    RadioGroup radioGroup;

    /**
     * The index is the checked button's position among the radio group's children, so the order of
     * buttons in the layout decides which tab is shown.
     */
    public static void onRadioChecked(WithdrawalMoneyFragment fragment, int checkedId) {
        fragment.showTab(fragment.radioGroup.indexOfChild(fragment.radioGroup.findViewById(checkedId)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_withdrawal_money, container, false);
        radioGroup = view.findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new CheckedChangeListener(4, this));
        // On recreation the child fragment manager restores the child that was last shown, so the
        // first tab is not forced back in.
        if (savedInstanceState == null) {
            showTab(0);
        }
        return view;
    }

    void showTab(int index) {
        // replace means the container only ever holds one tab. Index 0 gives the card list, and
        // every other index gives the Alipay list.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, index == 0 ? new WithdrawalCardFragment() : new WithdrawalAliPayFragment())
                .commit();
    }
}
