package bean;

import java.io.Serializable;

/**
 * Hits of one jackpot tier in a round: the tier type (1 supreme, 2 greater, 3 grand, 4 major,
 * else minor) and how many of its cards were drawn.
 */
public class BankBindRequest implements Serializable {
    private Integer type;
    private Integer count;

    public Integer getType() {
        return type;
    }

    public Integer getCount() {
        return count;
    }
}
