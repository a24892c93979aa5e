/*
 * Shows the platform list passed in the fragment's arguments. initViews prepares the fragment
 * config and injects a ChoicePresenter, then initData reads a serialized PlatformList under the
 * key "data". It shows that list's platforms through a WashingCodeAdapter over a vertical layout
 * manager, and gives the adapter an empty-state view. With no arguments, or no "data" entry, the
 * list is left without an adapter.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;
import model.Platform;
import model.PlatformList;
import presenter.ChoicePresenter;
import washing.WashingCodeAdapter;

import xyyqyw.pnwynr.qwkesg.R;

public class WashingCadeFragment extends BaseMvpFragment<ChoicePresenter> {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_washcode;
    }

    @Override
    protected void initViews() {
        // Config is set up before the presenter is attached to this fragment.
        initFragmentConfig();
        PresenterInjector.setPresenter(this, new ChoicePresenter());
    }

    @Override
    protected void initData() {
        // When there are no arguments the whole setup is skipped, so the recycler has neither a
        // layout manager nor an adapter.
        if (getArguments() != null) {
            // 获取 Bundle 中的数据
            PlatformList data = (PlatformList) getArguments().getSerializable("data");
            // A missing or null "data" entry also leaves the list unset.
            if(data == null)  return;
            List<Platform> washingcodedata = data.getPlatforms();
            //创建默认的线性LayoutManager
            getActivity();
            XLinearLayoutManager mLayoutManager = new XLinearLayoutManager(LinearLayoutManager.VERTICAL);

            //Recycler 添加管理者(listview)
            recycler.setLayoutManager(mLayoutManager);

            //     创建适配器
            WashingCodeAdapter washingAdapter = new WashingCodeAdapter(R.layout.item_washingcode,0,getActivity(), washingcodedata);
            //为当前适配器，添加空状态contentView
            washingAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, recycler, false));

            recycler.setAdapter(washingAdapter);
        }
    }
}
