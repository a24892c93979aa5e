/*
 * Shows two trend cards, a sum-total card and a total-code card, whose visibility depends on the
 * "type" argument and on two tabs. An IssueRecord presenter is installed in initViews, and for
 * type 0 initData asks it to load both data sets. setSumTotalData and setTotalCodeData fill the
 * cards with the data handed to them. Clicks on viewBet and viewWait then show exactly one card at
 * a time.
 */
package com.quanelin.myframe.ui.fragment.welverio;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.widget.SumTotalCardView;
import com.quanelin.myframe.ui.widget.TotalCodeCardView;

import java.util.ArrayList;

import model.SumTotalData;
import model.TotalCodeData;

import app.presenter.IssueRecord;
import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;
import app.view.TrendView;

import lottery.client.res.R;

public class TrendFragment extends BaseMvpFragment<IssueRecord> implements TrendView {
    @BindView(R.id.viewBet)
    TextView viewBet;
    @BindView(R.id.viewWait)
    TextView viewWait;
    @BindView(R.id.parentLayout)
    ConstraintLayout parentLayout;
    @BindView(R.id.sumTotalCard)
    SumTotalCardView sumTotalCard;
    @BindView(R.id.sumTotalrecyclerView)
    RecyclerView sumTotalrecyclerView;
    @BindView(R.id.totalCodeCard)
    TotalCodeCardView totalCodeCard;
    @BindView(R.id.totalCoderecyclerView)
    RecyclerView totalCoderecyclerView;

    @Override
    protected final void initViews() {
        initFragmentConfig();
        PresenterInjector.setPresenter(this, new IssueRecord());
    }

    @Override
    protected final void initData() {
        // Both cards start visible. Types 1 and 2 hide them, other values leave them shown without
        // loading, and a bundle without "type" reads 0 and loads.
        totalCodeCard.show();
        sumTotalCard.show();
        Bundle bundle = getArguments();
        if (bundle != null) {
            int tag = bundle.getInt("type");
            if (tag == 0) {
                presenter.loadSumTotal();
                presenter.loadTotalCode();
            } else if (tag == 1) {
                sumTotalCard.hide();
                totalCodeCard.hide();
            } else if (tag == 2) {
                sumTotalCard.hide();
                totalCodeCard.hide();
            }
        }
    }

    public final void setSumTotalData(SumTotalData data) {
        ArrayList listdata = new ArrayList<>();
        // i runs from 0 to 10 inclusive, so each card gets 11 entries, each from one getSampleData
        // call on the same data.
        for (int i = 0; i <= 10; i++) {
            listdata.add(data.getSampleData());
        }
        sumTotalCard.setData(listdata);
    }

    public final void setTotalCodeData(TotalCodeData data) {
        ArrayList listdata = new ArrayList<>();
        for (int i = 0; i <= 10; i++) {
            listdata.add(data.getSampleData());
        }
        totalCodeCard.setData(listdata);
    }

    @OnClick({R.id.viewBet, R.id.viewWait})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.viewBet:
                sumTotalCard.hide();
                totalCodeCard.show();
                break;
            case R.id.viewWait:
                totalCodeCard.hide();
                sumTotalCard.show();
                break;
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_trends;
    }
}
