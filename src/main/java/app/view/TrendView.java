/*
 * Receives the two trend card datasets that IssueRecord loads, one per call.
 */
package app.view;

import model.SumTotalData;
import model.TotalCodeData;

public interface TrendView {
    void setSumTotalData(SumTotalData data);

    void setTotalCodeData(TotalCodeData data);
}
