/*
 * Bank list reply: each Bank has an int id, a name and an icon String, all read through getters
 * only.
 */
package model;

import java.io.Serializable;
import java.util.List;

/**
 * The banks a card can be bound from.
 */
public class BanksResult extends DiscountResult {
    private List<Bank> data;

    public List<Bank> getData() {
        return data;
    }

    public static class Bank implements Serializable {
        /**
         * id is an int here, while BankCard's id is a String.
         */
        private int id;
        private String name;
        private String icon;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
