/*
 * Bottom view that shows three ranking tabs over a ViewPager2, wired together by
 * RoomRankingPagerAdapter and a TabMediatorVp2. The constructor finds the views, turns off
 * swiping, builds the adapter and the mediator, and gives both the same title list. currentIndex
 * and fragments are written by the adapter, and each fragments entry lines up with its page. Every
 * touch that reaches this view turns off scrolling on the activity's viewPagerManager.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.cy.tablayoutniubility.TabLayoutScroll;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.ArrayList;

import base.BaseBottomView;
import app.common.ui.AppHelper;
import com.cy.tablayoutniubility.FragPageAdapterVp2;

import app.room.res.R;

public final class RoomRankingView extends BaseBottomView {
    ArrayList items = new ArrayList();
    /**
     * Set by the adapter on each tab click and used as an index into fragments.
     */
    public int currentIndex = 0;
    PopupWindow popup = null;
    TextView rankButton;
    private TabLayoutScroll tabLayout;
    private ViewPager2 pager;
    private ArrayList titles = new ArrayList();
    FragPageAdapterVp2 adapter;
    com.cy.tablayoutniubility.TabAdapter tabController;
    public ArrayList fragments = new ArrayList();

    public RoomRankingView(Context context) {
        super(context);
        AppHelper.applyFontScale(this.getContext(), this.getContext().getResources().getConfiguration());
        this.pager = this.findViewById(R.id.view_pager2);
        this.tabLayout = this.findViewById(R.id.tablayout);
        this.rankButton = this.findViewById(R.id.tv_paihang);
        this.rankButton.setOnClickListener(new RoomViewClickListener(this, 4));
        // With swiping off, pages change only through tab clicks, which also keep currentIndex up
        // to date.
        this.pager.setUserInputEnabled(false);
        this.adapter = new RoomRankingPagerAdapter(this, (FragmentActivity) this.getActivity());
        this.tabController = new com.cy.tablayoutniubility.TabMediatorVp2(this.tabLayout, this.pager).setAdapter(this.adapter);
        this.titles.add("主播榜");
        this.titles.add("土豪榜");
        this.titles.add("盈利榜");
        // The adapter and the tab controller both get the same titles, so tab count and page count
        // match (three each).
        this.adapter.setDataList(this.titles);
        this.tabController.setDataList(this.titles);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent e) {
        // Runs before normal dispatch on every event. Nothing in this class turns scrolling back
        // on.
        RoomMainActivity.viewPagerManager.setScrollEnabled(false);
        return super.dispatchTouchEvent(e);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.view_room_ranking;
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
