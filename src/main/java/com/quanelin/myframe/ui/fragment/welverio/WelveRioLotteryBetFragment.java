/*
 * Shows the bet choices for one LotteryType in a grid. initData reads the type from the "type"
 * argument, sets the list background and asks the BankBindRequest presenter to load bet data, and
 * showBetChoices then builds the adapter and grid. The type's wide flag drives three settings:
 * when wide, no background, 6 columns and item_lhc_code; otherwise the bg_lottery_bet drawable, 3
 * columns and item_lhc_code2.
 */
package com.quanelin.myframe.ui.fragment.welverio;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.lottery.SelectionCallback;
import app.lottery.LotteryItemAdapter;
import app.model.ChartData;
import app.model.LotteryType;
import app.presenter.BankBindRequest;
import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;

import lottery.client.res.R;

public class WelveRioLotteryBetFragment extends BaseMvpFragment {
    @BindView(R.id.betChoices)
    RecyclerView betChoices;

    private LotteryItemAdapter betAdapter;
    private LotteryType lotteryType;
    /**
     * Created in initData and handed to the adapter that showBetChoices builds, so initData must
     * run before that call.
     */
    private SelectionCallback betListener = null;

    @Override
    protected final void initViews() {
        initFragmentConfig();
        PresenterInjector.setPresenter(this, new BankBindRequest());
    }

    @Override
    protected final void initData() {
        betListener = new LotteryTabListener(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read with get and cast, so the stored value must be a LotteryType.
            lotteryType = (LotteryType) bundle.get("type");
            betChoices.setBackground(lotteryType.wide ? null : getResources().getDrawable(R.drawable.bg_lottery_bet));
            ((BankBindRequest) presenter).loadBetData(lotteryType);
        }
    }

    public final void showBetChoices(ChartData betTypeInfo) {
        // Precondition: initData must already have read a type from the arguments, since
        // lotteryType decides the layout here.
        int layoutId = lotteryType.wide ? R.layout.item_lhc_code : R.layout.item_lhc_code2;
        betAdapter = new LotteryItemAdapter(layoutId, betTypeInfo.getItems(), betTypeInfo, betListener);
        // For example, a wide type gives 6 columns, so 12 items fill two rows; otherwise 3 columns
        // need four rows.
        GridLayoutManager betLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(), lotteryType.wide ? 6 : 3);
        betChoices.setLayoutManager(betLayoutManager);
        // Each call sets a new layout manager and adapter, so a new ChartData fully replaces the
        // previous grid.
        betChoices.setAdapter(betAdapter);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_welverio_lottery_bet;
    }
}
