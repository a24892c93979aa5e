package bean;

import java.io.Serializable;

/**
 * What a placed bet answers: the balance left.
 */
public final class RuleInfo implements Serializable {
    private String money;

    public String getMoney() {
        return money;
    }
}
