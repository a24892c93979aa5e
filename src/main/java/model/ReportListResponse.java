/*
 * Carries the ReportItem rows as a plain list in data, with no page wrapper.
 */
package model;

import java.util.List;

public class ReportListResponse extends DiscountResult {
    private List<ReportItem> data;

    public List<ReportItem> getData() {
        return data;
    }
}
