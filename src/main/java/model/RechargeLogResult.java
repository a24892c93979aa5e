/*
 * The data is a page whose inner list holds Record orders, read as getData().getData(). Each
 * Record maps snake_case JSON keys to camelCase fields through Gson's SerializedName, while money
 * and channel match by their field names.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the member's recharge orders, newest first.
 */
public class RechargeLogResult extends DiscountResult {
    private Page data;

    public Page getData() {
        return data;
    }

    public static class Page implements Serializable {
        private List<Record> data;

        public List<Record> getData() {
            return data;
        }
    }

    public static class Record implements Serializable {
        /**
         * Gson reads the JSON key order_no into this field. If the key is renamed, change the
         * annotation, not the field name.
         */
        @SerializedName("order_no")
        private String orderNo;
        @SerializedName("create_time")
        private String createTime;
        /**
         * money is a double, so a sum over many orders can carry rounding error.
         */
        private double money;
        private String channel;
        @SerializedName("status_name")
        private String statusName;

        public String getOrderNo() {
            return orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getMoney() {
            return money;
        }

        public String getChannel() {
            return channel;
        }

        public String getStatusName() {
            return statusName;
        }
    }
}
