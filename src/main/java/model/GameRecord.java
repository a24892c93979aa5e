package model;

import java.io.Serializable;

/**
 * A draw in the draw history.
 */
public class GameRecord implements Serializable {
    private String issue;
    private String code;

    public String getIssue() {
        return issue;
    }

    public String getCode() {
        return code;
    }
}
