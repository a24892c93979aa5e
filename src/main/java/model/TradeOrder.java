/*
 * Holds one trade order row and offers only getters. The money and time values stay as the strings
 * that were sent, so parse them before doing arithmetic or comparing them.
 */
package model;

import java.io.Serializable;

public class TradeOrder implements Serializable {
    private String orderId;
    private String money;
    private String time;
    private String buyer;
    private String buyerRateStr;
    /**
     * status and isAudit are plain ints, so a missing value reads as 0, the int default.
     */
    private int status;
    private int isAudit;
    private String auditDesc;

    public String getOrderId() {
        return orderId;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }

    public String getBuyer() {
        return buyer;
    }

    public String getBuyerRateStr() {
        return buyerRateStr;
    }

    public int getStatus() {
        return status;
    }

    public int getIsAudit() {
        return isAudit;
    }

    public String getAuditDesc() {
        return auditDesc;
    }
}
