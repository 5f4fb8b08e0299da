package com.qs.platforms.ICBC.domin.entity;

// Stands in for the ICBC mall SDK's payment of an order.

public class Payment {
    private double order_pay_amount;
    private String order_pay_time;
    private double order_discount_amount;
    private double order_freight;

    public double getOrder_pay_amount() {
        return order_pay_amount;
    }

    public String getOrder_pay_time() {
        return order_pay_time;
    }

    public double getOrder_discount_amount() {
        return order_discount_amount;
    }

    public double getOrder_freight() {
        return order_freight;
    }
}
