/*
 * Serializable body for a VIP deposit that holds only the amount.
 */
package request;

import java.io.Serializable;

public class VipDepositRequest implements Serializable {
    /**
     * Boxed Double, so the amount reads as null until it is set.
     */
    private Double amount;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
