/*
 * A DiscountResult whose data is a list of channels. Each channel has an id, a name, and a minimum
 * and a maximum amount, which Gson maps from snake_case keys.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The pay channels of one recharge type, with the amounts each takes.
 */
public class ChannelListResult extends DiscountResult {
    private List<Channel> data;

    public List<Channel> getData() {
        return data;
    }

    public static class Channel implements Serializable {
        private int id;
        private String name;
        /**
         * Gson fills this field from the JSON key min_money. Renaming the Java field keeps the
         * mapping, but changing the annotation breaks it.
         */
        @SerializedName("min_money")
        private int minMoney;
        @SerializedName("max_money")
        private int maxMoney;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getMinMoney() {
            return minMoney;
        }

        public int getMaxMoney() {
            return maxMoney;
        }
    }
}
