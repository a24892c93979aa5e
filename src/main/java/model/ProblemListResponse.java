package model;

import java.io.Serializable;
import java.util.List;

/**
 * The data is a page whose inner data list holds ProblemItem entries, read as getData().getData().
 */
public class ProblemListResponse extends DiscountResult {
    private Page data;

    public Page getData() {
        return data;
    }

    public static class Page implements Serializable {
        private List<ProblemItem> data;

        public List<ProblemItem> getData() {
            return data;
        }
    }
}
