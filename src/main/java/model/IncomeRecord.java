/*
 * One income line: a create time string, an income amount, a cur value and a type, all read-only.
 */
package model;

import java.io.Serializable;

public class IncomeRecord implements Serializable {
    private String create_time;
    /**
     * income and cur are doubles, so summing many of them can show rounding error.
     */
    private double income;
    private double cur;
    private String type;

    public String getCreate_time() {
        return create_time;
    }

    public double getIncome() {
        return income;
    }

    public double getCur() {
        return cur;
    }

    public String getType() {
        return type;
    }
}
