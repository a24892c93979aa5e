/*
 * Shows the list of VIP levels. initData asks the presenter for the level settings and shows a
 * loading dialog. onVipSetLoaded closes the dialog and fills the RecyclerView with a
 * VipDetailAdapter built from the returned list, or shows the server message when the code is
 * non-zero.
 */
package com.quanelin.myframe.ui.fragment.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import app.callback.handle.StreamHandle;

import model.VipLevel;
import model.VipSetResponse;

import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;

import presenter.GuardRefreshListener;

import toast.ToastUtil;

import app.ui.vip.VipDetailAdapter;

import java.util.List;

import app.main.res.R;

/**
 * Describe: VIP等级Fragment
 */
public class VipDetailFragment extends BaseMvpFragment<GuardRefreshListener> implements StreamHandle {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected final void initViews() {
        initFragmentConfig();
        PresenterInjector.setPresenter(this, new GuardRefreshListener());
    }

    @Override
    protected final void initData() {
        // The adapter is attached only in onVipSetLoaded, so the list stays empty until the reply
        // arrives.
        presenter.loadData();
        getActivity();
        XLinearLayoutManager llManage = new XLinearLayoutManager(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(llManage);
        showLoadingDialog();
    }

    public final void onVipSetLoaded(VipSetResponse response) {
        dismissLoadingDialog();
        if (response.getCode() == 0) {
            List<VipLevel> vipSetList = response.getData().getVipSetList();
            // A new adapter is created for every successful reply and replaces any earlier one.
            VipDetailAdapter vipAdapter = new VipDetailAdapter(getActivity(), vipSetList);
            recycler.setAdapter(vipAdapter);
        }else {
            ToastUtil.show(response.getMsg());
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_vip_detail;
    }
}
