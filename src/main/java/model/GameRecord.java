/*
 * Holds an issue, a code and a codeJustDesc, all strings. Only code has a setter, so it alone can
 * be replaced after creation.
 */
package model;

import java.io.Serializable;

/**
 * A draw in the draw history.
 */
public class GameRecord implements Serializable {
    private String issue;
    private String code;
    private String codeJustDesc;

    public String getCodeJustDesc() {
        return codeJustDesc;
    }

    public String getIssue() {
        return issue;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
