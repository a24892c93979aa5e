/*
 * Shows two lists taken from a CountdownPopup passed as the "data" argument: its drawing times and
 * its game introductions, each in its own RecyclerView through a LotteryChoiceAdapter. initViews
 * installs a CommonPresenter, and initData reads the arguments and sets both adapters, so the
 * bound views must exist before initData runs.
 */
package com.quanelin.myframe.ui.fragment.welverio;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import model.CountdownPopup;

import app.lottery.LotteryChoiceAdapter;
import app.mvp.CommonPresenter;
import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;

import lottery.client.res.R;

/**
 * 颜色介绍界面
 */
public class ColorIntroductionFragment extends BaseMvpFragment<CommonPresenter> {
    @BindView(R.id.drawingTimeRecy)
    RecyclerView drawingTimeRecy;
    @BindView(R.id.gamePlayRecy)
    RecyclerView gamePlayRecy;

    private CountdownPopup dataBean;
    private List drawingTimes;//开奖时间
    private List gameIntros;//游戏介绍

    @Override
    protected final void initViews() {
        initFragmentConfig();
        PresenterInjector.setPresenter(this, new CommonPresenter());
    }

    @Override
    protected final void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // GamePlayDescriptionFragment.prepareFragment stores the CountdownPopup under this
            // key; without any arguments neither list gets an adapter.
            dataBean = (CountdownPopup) bundle.getSerializable("data");
            drawingTimes = dataBean.getDrawingTime();
            gameIntros = dataBean.getGameintro();
            // Both lists use the same adapter class and differ only in item layout and the integer
            // 1 or 2.
            LotteryChoiceAdapter adapter1 = new LotteryChoiceAdapter(R.layout.item_drawingtime, 1, drawingTimes);
            drawingTimeRecy.setAdapter(adapter1);
            LotteryChoiceAdapter adapter2 = new LotteryChoiceAdapter(R.layout.item_gameintro, 2, gameIntros);
            gamePlayRecy.setAdapter(adapter2);
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_color_introduction;
    }
}
