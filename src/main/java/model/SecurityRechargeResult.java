/*
 * Nests the order under data. The @SerializedName annotations make Gson map the reply's order_no
 * and pay_url keys onto the camelCase fields orderNo and payUrl.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A recorded recharge order and the channel's page where it is paid.
 */
public class SecurityRechargeResult extends DiscountResult {
    private Order data;

    public Order getData() {
        return data;
    }

    public static class Order implements Serializable {
        @SerializedName("order_no")
        private String orderNo;
        @SerializedName("pay_url")
        private String payUrl;

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayUrl() {
            return payUrl;
        }
    }
}
