// Stand-in for com.sd.lib indicator (not served): one item view per ViewPager page, the current one selected.
package com.sd.lib.indicator.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sd.lib.indicator.adapter.IndicatorAdapter;

public class PagerIndicator extends LinearLayout {
    private ViewPager mViewPager;
    private IndicatorAdapter mAdapter;
    private PagerAdapter mObservedAdapter;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateItems();
        }
    };

    public PagerIndicator(Context context) {
        this(context, null);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSelection();
            }
        });
        viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) -> observe(newAdapter));
        observe(viewPager.getAdapter());
    }

    public void setAdapter(IndicatorAdapter adapter) {
        mAdapter = adapter;
        updateItems();
    }

    private void observe(PagerAdapter adapter) {
        if (mObservedAdapter != null) {
            mObservedAdapter.unregisterDataSetObserver(mObserver);
        }
        mObservedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        updateItems();
    }

    private void updateItems() {
        removeAllViews();
        int count = mObservedAdapter == null ? 0 : mObservedAdapter.getCount();
        if (mAdapter != null) {
            for (int i = 0; i < count; i++) {
                addView(mAdapter.createItemView(this, i));
            }
        }
        updateSelection();
    }

    private void updateSelection() {
        int current = mViewPager == null ? 0 : mViewPager.getCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == current);
        }
    }
}
