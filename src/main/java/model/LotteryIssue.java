/*
 * An issue number and its drawn code, both strings with getters only.
 */
package model;

import java.io.Serializable;

public class LotteryIssue implements Serializable {
    private String issue;
    /** the drawn numbers, comma separated */
    private String code;

    public String getIssue() {
        return issue;
    }

    public String getCode() {
        return code;
    }
}
