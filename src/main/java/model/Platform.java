/*
 * A platform's name with its code_flow and rebate amounts as doubles; PlatformList groups these.
 */
package model;

import java.io.Serializable;

public class Platform implements Serializable {
    private String name;
    private double code_flow;
    private double rebate;

    public String getName() {
        return name;
    }

    public double getCode_flow() {
        return code_flow;
    }

    public double getRebate() {
        return rebate;
    }
}
