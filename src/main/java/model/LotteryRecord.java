/*
 * The id, name, type, issue and code of a draw, all strings with getters only.
 */
package model;

import java.io.Serializable;

/**
 * The latest draw of one lottery.
 */
public class LotteryRecord implements Serializable {
    private String id;
    private String name;
    private String type;
    private String issue;
    /**
     * code is the raw drawn code string; this class does not split or check it.
     */
    private String code;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getIssue() {
        return issue;
    }

    public String getCode() {
        return code;
    }
}
