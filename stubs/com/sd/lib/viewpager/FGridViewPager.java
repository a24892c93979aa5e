// Stand-in for com.sd.lib viewpager (not served): a ViewPager that lays a BaseAdapter's items out in grid pages.
package com.sd.lib.viewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class FGridViewPager extends ViewPager {
    private BaseAdapter mGridAdapter;
    private int mColumnCount = 1;
    private int mRowCount = 1;
    private final PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            int perPage = mColumnCount * mRowCount;
            return mGridAdapter == null ? 0 : (mGridAdapter.getCount() + perPage - 1) / perPage;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int page) {
            LinearLayout pageView = new LinearLayout(getContext());
            pageView.setOrientation(LinearLayout.VERTICAL);
            int position = page * mColumnCount * mRowCount;
            for (int r = 0; r < mRowCount; r++) {
                LinearLayout row = new LinearLayout(getContext());
                for (int c = 0; c < mColumnCount; c++, position++) {
                    View cell = position < mGridAdapter.getCount()
                            ? mGridAdapter.getView(position, null, row) : new View(getContext());
                    row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                }
                pageView.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            container.addView(pageView);
            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int page, Object object) {
            container.removeView((View) object);
        }
    };
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mPagerAdapter.notifyDataSetChanged();
        }
    };

    public FGridViewPager(Context context) {
        this(context, null);
    }

    public FGridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(mPagerAdapter);
    }

    public void setGridAdapter(BaseAdapter adapter) {
        if (mGridAdapter != null) {
            mGridAdapter.unregisterDataSetObserver(mObserver);
        }
        mGridAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        mPagerAdapter.notifyDataSetChanged();
    }

    public void setGridColumnCountPerPage(int count) {
        mColumnCount = Math.max(1, count);
        mPagerAdapter.notifyDataSetChanged();
    }

    public void setGridRowCountPerPage(int count) {
        mRowCount = Math.max(1, count);
        mPagerAdapter.notifyDataSetChanged();
    }
}
