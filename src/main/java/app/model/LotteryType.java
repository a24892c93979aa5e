package app.model;

import java.io.Serializable;

/**
 * A kind of bet grid; wide kinds lay their numbers six to a row on no background.
 */
public final class LotteryType implements Serializable {
    public int id;
    public boolean wide;
}
