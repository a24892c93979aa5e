/*
 * Carries a list of rows of type live.RecordData.Rule, a nested type from another package, in
 * data.
 */
package model;

import java.util.List;

public class RulesResult extends DiscountResult {
    private List<live.RecordData.Rule> data;

    public List<live.RecordData.Rule> getData() {
        return data;
    }
}
