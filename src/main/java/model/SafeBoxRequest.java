package model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the recharge type list.
 */
public class SafeBoxRequest extends DiscountResult {
    private List<Type> data;

    public List<Type> getData() {
        return data;
    }

    /**
     * One recharge type; its id asks for its channels.
     */
    public static class Type implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
