package bean;

import java.io.Serializable;

/**
 * Paging of a list reply.
 */
public final class PageInfo implements Serializable {
    private int total;

    public int getTotal() {
        return total;
    }
}
