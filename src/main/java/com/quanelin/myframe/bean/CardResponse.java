package com.quanelin.myframe.bean;

import model.DiscountResult;

/**
 * Host card reply: data is the card text.
 */
public class CardResponse extends DiscountResult {
    private String data;

    public String getData() {
        return data;
    }
}
