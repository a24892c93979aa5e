package com.quanelin.myframe.ui.fragment.game;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.client.main.R;

public class MyBetFragment_ViewBinding implements Unbinder {
    private MyBetFragment target;

    public MyBetFragment_ViewBinding(MyBetFragment target, View source) {
        this.target = target;
        target.recycler = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refreshLayout = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.refreshLayout, source, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.linearlayout = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.linearlayout, source, "field 'linearlayout'"), R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyBetFragment target = this.target;
        // unbind works once; a second call throws. Afterwards the fragment holds no references to
        // these views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.refreshLayout = null;
        target.linearlayout = null;
    }
}
