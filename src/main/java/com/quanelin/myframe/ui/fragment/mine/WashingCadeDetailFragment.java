/*
 * Fills a vertical RecyclerView with ten placeholder rows inside a pull-to-refresh layout.
 * initData sets the classic header and footer, attaches the refresh and load-more listeners, and
 * then binds a WashingCodeAdapter over strings built locally, so no presenter or request is
 * involved.
 */
package com.quanelin.myframe.ui.fragment.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseMvpFragment;
import refresh.RefreshPageListener;
import listener.LoadMoreListener;
import washing.WashingCodeAdapter;

import xyyqyw.pnwynr.qwkesg.R;

public class WashingCadeDetailFragment extends BaseMvpFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_washcode_detail;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // The header and footer are created with the host activity as context, so this needs the
        // fragment to be attached when initData runs.
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity(), null));


        //创建默认的线性LayoutManager
        getActivity();
        // A vertical manager makes the list scroll top to bottom like a list view.
        XLinearLayoutManager mLayoutManager = new XLinearLayoutManager(LinearLayoutManager.VERTICAL);

        //Recycler 添加管理者(listview)
        recycler.setLayoutManager(mLayoutManager);

        // Produces "数据0" through "数据9" in order; the count of ten is fixed here.
        List<String> newsItems = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            newsItems.add("数据" + i);
        }

        // The refresh listener receives the value 29 as it stands, and load-more gets its own
        // listener instance.
        smartRefresh.setOnRefreshListener(new RefreshPageListener(29));
        smartRefresh.setOnLoadMoreListener(new LoadMoreListener());

        // Same adapter and row layout as WashingCadeFragment, but with 1 in place of 0 and the
        // local placeholder list as its data.
        WashingCodeAdapter washingAdapter = new WashingCodeAdapter(R.layout.item_washingcode,1,getActivity(), newsItems);
        recycler.setAdapter(washingAdapter);
    }
}
