/*
 * Rules reply: a list of Rule entries, each holding one text field, des, which getDes returns
 * unchanged.
 */
package live;

import java.io.Serializable;
import java.util.List;
import model.DiscountResult;

/**
 * Fast-mode rules.
 */
public class RecordData extends DiscountResult {
    private List<Rule> data;

    public List<Rule> getData() {
        return data;
    }

    public static class Rule implements Serializable {
        /** html */
        private String des;

        public String getDes() {
            return des;
        }
    }
}
