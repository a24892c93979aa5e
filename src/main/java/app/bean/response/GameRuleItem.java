package app.bean.response;

import java.io.Serializable;

/**
 * One rule of a lottery; des is its text.
 */
public final class GameRuleItem implements Serializable {
    private String des;

    public String getDes() {
        return des;
    }
}
