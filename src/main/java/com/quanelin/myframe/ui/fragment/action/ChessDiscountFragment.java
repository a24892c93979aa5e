/*
 * Shows the discount list for one action id inside ChildActionFragment. initViews installs a
 * ChessDiscountPresenter, initData sends the id to it and sets a vertical layout manager, and
 * onListLoaded fills the list when the result code is 0. updateRefreshState reads the scroll
 * position and tells the parent, through onFirst or onSecond, whether the list is at its top.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.List;

import model.ChessDiscountResult;

import discount.ChessDiscountAdapter;

import app.dispatch.MultiTaskHandler;

import app.common.ui.Listener;

import api.request.IdOnlyRequest;

import app.task.presenter.ChessDiscountPresenter;

import contract.ChessDiscountView;

import app.ui.PresenterInjector;
import app.ui.BaseMvpFragment;

import xyyqyw.pnwynr.qwkesg.R;

public class ChessDiscountFragment extends BaseMvpFragment<ChessDiscountPresenter> implements ChessDiscountView {
    public static final int DEFAULT_TYPE = 0;
    private XLinearLayoutManager layoutManager;
    private String actionId;
    /**
     * Set only by the two-argument constructor; onDetach clears it, so a detached child no longer
     * holds its parent.
     */
    private Listener parentFragment;
    @BindView(R.id.recycler_chess_discount)
    RecyclerView recyclerChessDiscount;

    /**
     * Leaves actionId and parentFragment null.
     */
    public ChessDiscountFragment() {
    }

    public ChessDiscountFragment(String actionId, ChildActionFragment parentFragment) {
        this.actionId = actionId;
        this.parentFragment = parentFragment;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        parentFragment = null;
    }

    @Override
    protected final void initViews() {
        BaseMvpFragment.initFragmentConfig();
        // initData uses presenter, so it must be set here first.
        PresenterInjector.setPresenter(this, new ChessDiscountPresenter());
    }

    @Override
    protected final void initData() {

        IdOnlyRequest request = new IdOnlyRequest();
        request.setId(actionId);
        presenter.loadChessDiscount(request);
        getActivity().getApplicationContext();
        layoutManager = new XLinearLayoutManager(LinearLayoutManager.VERTICAL);
        recyclerChessDiscount.setLayoutManager(layoutManager);
        recyclerChessDiscount.addOnScrollListener(new DiscountScrollListener(this,DEFAULT_TYPE));
    }

    public final void onListLoaded(ChessDiscountResult result) {
        // The dialog closes for every result; only code 0 builds a list, and each successful load
        // replaces the adapter and its item-click handler.
        dismissLoadingDialog();
        if (result.getCode() == 0) {
            List data = result.getData();
            Log.d("nova-dev-cd-adapter", "DATA:" + data.size());
            ChessDiscountAdapter adapter = new ChessDiscountAdapter(R.layout.item_chess_discount,
                    data, new WeakReference(getActivity()),DEFAULT_TYPE);
            recyclerChessDiscount.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiTaskHandler(21, this, data));
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_chess_discount;
    }

    public final void updateRefreshState() {
        if (layoutManager != null) {
            // Example: at the top, item 0 is fully visible and onFirst runs; scrolled so that item
            // 4 leads, or with no fully visible item (-1), onSecond runs.
            int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (firstVisibleItemPosition == 0) {
                parentFragment.onFirst();
            } else {
                parentFragment.onSecond();
            }
        }
    }
}
