/*
 * The presenter is installed in initViews and the list view is set up in initData. Each onResume
 * then asks the presenter for page 1 with 15 records. onDetailLoaded either puts a new adapter
 * holding the returned records on the list, or shows the server message as a toast. No more pages
 * are ever requested, so the server's first page is all that shows.
 */
package com.quanelin.myframe.ui.fragment.mine;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import api.request.TargetPageRequest;

import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;
import app.ui.adapter.WithdrawRecordAdapter;

import contract.WithdrawalDetailView;

import model.WithdrawalDetailResult;

import presenters.WithdrawalDetailPresenter;

import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * The flow tab: the first page of the withdrawal records, loaded each time the tab is shown.
 */
public class WithdrawalDetailsFragment extends BaseMvpFragment<WithdrawalDetailPresenter> implements WithdrawalDetailView {
    RecyclerView recycler;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdrawal_details;
    }

    @Override
    protected void initViews() {
        // The presenter has to be in place before onResume, which calls presenter.loadDetail.
        PresenterInjector.setPresenter(this, new WithdrawalDetailPresenter());
    }

    @Override
    protected void initData() {
        recycler = rootView.findViewById(R.id.recycler);
        // The recycler has to be found here, before any result reaches onDetailLoaded, which sets
        // its adapter.
        recycler.setLayoutManager(new XLinearLayoutManager(RecyclerView.VERTICAL));
    }

    /** The pager resumes only the page shown: the flow as it stands then. */
    @Override
    public void onResume() {
        super.onResume();
        // A fresh request is built on every resume with a fixed page number and page size, so
        // coming back to the tab reloads the list instead of adding to it.
        TargetPageRequest request = new TargetPageRequest();
        request.setPageNum(1);
        request.setPageSize(15);
        presenter.loadDetail(request);
    }

    @Override
    public void onDetailLoaded(WithdrawalDetailResult withdrawalDetailResult) {
        // A code of 0 counts as success; any other code shows getMsg() and leaves the list as it
        // was.
        if (withdrawalDetailResult.getCode() == 0) {
            // A new adapter replaces the old one on every load, so the list shows only the latest
            // page. The records are passed on as a raw List.
            recycler.setAdapter(new WithdrawRecordAdapter(R.layout.item_withdrawl_detail, 1, getActivity(), (java.util.List) withdrawalDetailResult.getData().getData()));
        } else {
            ToastUtil.show(withdrawalDetailResult.getMsg());
        }
    }
}
