/*
 * Category reply: a list of Classify entries, each holding an int under the field name classfy and
 * a title String, both read through getters only.
 */
package live;

import java.io.Serializable;
import java.util.List;
import model.DiscountResult;

/**
 * Live categories.
 */
public class ClassifyListResult extends DiscountResult {
    private List<Classify> data;

    public List<Classify> getData() {
        return data;
    }

    public static class Classify implements Serializable {
        private int classfy;
        private String title;

        public int getClassfy() {
            return classfy;
        }

        public String getTitle() {
            return title;
        }
    }
}
