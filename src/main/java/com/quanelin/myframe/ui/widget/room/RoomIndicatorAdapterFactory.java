/*
 * Builds the indicator items for a pager. createIndicatorItem ignores its position and gets a
 * freshly configured IndicatorView from buildIndicator. Each item shows a gray circle when
 * unselected and a white rect when selected, with the sizes below.
 */
package com.quanelin.myframe.ui.widget.room;

import android.view.ViewGroup;

import base.BaseBottomView;
import indicator.IndicatorConfig;
import indicator.IndicatorView;
import app.indicator.IndicatorAdapter;
import app.util.AnimationUtils2;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * KIND 0 builds indicators for a CountdownBanner, and any other value builds them for a
 * CountdownBanner. view must be of the matching type, or the cast in buildIndicator throws
 * ClassCastException.
 */
final class RoomIndicatorAdapterFactory extends IndicatorAdapter {
    /**
     * Chooses the buildIndicator branch; it is set once in the constructor.
     */
    public final int KIND;
    final BaseBottomView view;

    public RoomIndicatorAdapterFactory(BaseBottomView baseBottomView, int kind) {
        this.KIND = kind;
        this.view = baseBottomView;
    }

    @Override
    protected final IndicatorView createIndicatorItem(ViewGroup viewGroup, int i) {
        switch (KIND) {
            case 0:
                return buildIndicator();
            default:
                return buildIndicator();
        }
    }

    /**
     * Each call creates a new view and config, so no item shares state with another.
     */
    protected final IndicatorView buildIndicator() {
        IndicatorView indicatorView;
        switch (KIND) {
            case 0:
                indicatorView = new IndicatorView(((CountdownBanner) this.view).getActivity());
                IndicatorConfig indicatorConfig = new IndicatorConfig(((CountdownBanner) this.view).getActivity());
                indicatorConfig.normalDrawable = R.drawable.ic_pager_indicator_gray_circle;
                indicatorConfig.selectedDrawable = R.drawable.ic_pager_indicator_white_rect;
                // The selected width of 15 is three times the normal width of 5, and each item
                // also gets margins of 5 on both sides, all passed through AnimationUtils2.dp.
                indicatorConfig.itemWidth = AnimationUtils2.dp(5.0f);
                indicatorConfig.selectedWidth = AnimationUtils2.dp(15.0f);
                indicatorConfig.itemHeight = AnimationUtils2.dp(5.0f);
                indicatorConfig.marginStart = AnimationUtils2.dp(5.0f);
                indicatorConfig.marginEnd = AnimationUtils2.dp(5.0f);

                indicatorView.setConfig(indicatorConfig);
                return indicatorView;
            default:
                // Same sizes and drawables as the KIND 0 branch, but the context comes from
                // CountdownBanner.
                indicatorView = new IndicatorView(((CountdownBanner) this.view).getActivity());
                IndicatorConfig indicatorConfig2 = new IndicatorConfig(((CountdownBanner) this.view).getActivity());
                indicatorConfig2.normalDrawable = R.drawable.ic_pager_indicator_gray_circle;
                indicatorConfig2.selectedDrawable = R.drawable.ic_pager_indicator_white_rect;
                indicatorConfig2.itemWidth = AnimationUtils2.dp(5.0f);
                indicatorConfig2.selectedWidth = AnimationUtils2.dp(15.0f);
                indicatorConfig2.itemHeight = AnimationUtils2.dp(5.0f);
                indicatorConfig2.marginStart = AnimationUtils2.dp(5.0f);
                indicatorConfig2.marginEnd = AnimationUtils2.dp(5.0f);
                indicatorView.setConfig(indicatorConfig2);
                return indicatorView;
        }
    }
}
