package com.quanelin.myframe.bean.room;

import java.io.Serializable;

/**
 * One guard offer: type 1 is the silver guard, any other the star guard.
 */
public class IssueRecord implements Serializable {
    private int id;
    private int type;
    private String title;
    private double price;
    private int days;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public int getDays() {
        return days;
    }
}
