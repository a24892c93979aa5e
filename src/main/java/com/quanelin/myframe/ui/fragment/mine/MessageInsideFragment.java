package com.quanelin.myframe.ui.fragment.mine;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.ui.BaseMvpFragment;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * 站内信
 */
public class MessageInsideFragment extends BaseMvpFragment {

    @BindView(R.id.recycler_inside)
    RecyclerView recyclerInside;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_inside;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
