package app.presenter;

import com.quanelin.myframe.base.BasePresenter;

import app.view.TrendView;
import model.SumTotalData;
import model.TotalCodeData;

/**
 * Trend cards. No request serves them, so the cards get empty samples.
 */
public final class IssueRecord extends BasePresenter {
    public void loadSumTotal() {
        if (mView != null) {
            ((TrendView) mView).setSumTotalData(new SumTotalData());
        }
    }

    public void loadTotalCode() {
        if (mView != null) {
            ((TrendView) mView).setTotalCodeData(new TotalCodeData());
        }
    }
}
