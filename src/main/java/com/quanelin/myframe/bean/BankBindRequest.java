package com.quanelin.myframe.bean;

import model.DiscountResult;

/**
 * Reply of the first-recharge mount info.
 */
public class BankBindRequest extends DiscountResult {
}
