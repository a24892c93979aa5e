package model;

import java.util.List;

public class RulesResult extends DiscountResult {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
