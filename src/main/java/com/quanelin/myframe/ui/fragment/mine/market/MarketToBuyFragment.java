package com.quanelin.myframe.ui.fragment.mine.market;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.ClickAction;

import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * The gold market's buy tab; with no orders to offer it shows the empty view, which tells so when
 * tapped.
 */
public class MarketToBuyFragment extends Fragment {

    public static void _clickToast(MarketToBuyFragment fragment) {
        ToastUtil.show("暂无订单");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.empty_view1, container, false);
        view.setOnClickListener(new ClickAction(this, 9));
        return view;
    }
}
