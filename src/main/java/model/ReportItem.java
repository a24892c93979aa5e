package model;

import java.io.Serializable;

public class ReportItem implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
