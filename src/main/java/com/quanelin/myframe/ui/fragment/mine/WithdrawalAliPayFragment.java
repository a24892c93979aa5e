/*
 * Offers an Alipay withdrawal option whose only behaviour is opening BindAlipayAcitivity when the
 * bind row is tapped. The views are bound by the matching binding class, and both lifecycle hooks
 * here are empty.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.activity.withdrawal.BindAlipayAcitivity;

import app.ui.BaseMvpFragment;

import xyyqyw.pnwynr.qwkesg.R;

public class WithdrawalAliPayFragment extends BaseMvpFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bing_alipay)
    RelativeLayout bingAlipay;


    /**
     * Has no ids of its own; the binding class attaches the bing_alipay row's listener, and this
     * starts BindAlipayAcitivity with no extras.
     */
    @OnClick
    public void onClick() {
        Intent intent = new Intent(getActivity(), BindAlipayAcitivity.class);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdrawal_alipay;
    }

    @Override
    protected void initViews()
    {

    }

    @Override
    protected void initData() {
    }
}
