/*
 * The data is one Order: its id, money and description strings, the sell-side bank name, holder
 * name and account, and a list of CardInfo accounts to pay from.
 */
package model;

import java.io.Serializable;
import java.util.List;

public class OrderDetailResponse extends DiscountResult {
    private Order data;

    public Order getData() {
        return data;
    }

    public static class Order implements Serializable {
        private String orderId;
        /**
         * money is a String, so parse it before any arithmetic or comparison.
         */
        private String money;
        private String desc;
        private String sellBankName;
        private String sellBankUsername;
        private String sellBankAccount;
        /**
         * Each CardInfo in this list is a BankCard plus the holder's real name.
         */
        private List<CardInfo> resultList;

        public String getOrderId() {
            return orderId;
        }

        public String getMoney() {
            return money;
        }

        public String getDesc() {
            return desc;
        }

        public String getSellBankName() {
            return sellBankName;
        }

        public String getSellBankUsername() {
            return sellBankUsername;
        }

        public String getSellBankAccount() {
            return sellBankAccount;
        }

        public List<CardInfo> getResultList() {
            return resultList;
        }
    }
}
