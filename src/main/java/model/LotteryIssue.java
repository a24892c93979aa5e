package model;

import java.io.Serializable;

public class LotteryIssue implements Serializable {
    private String issue;

    public String getIssue() {
        return issue;
    }
}
