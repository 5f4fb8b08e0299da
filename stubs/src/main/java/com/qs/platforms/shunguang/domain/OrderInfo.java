package com.qs.platforms.shunguang.domain;

// Stands in for the ShunGuang SDK's order entry: its order, product, time, invoice and coupon parts.

public class OrderInfo {
    private Order order;
    private OrderProductInfo orderProductInfo;
    private TimeInfo timeInfo;
    private Object invoiceInfo;
    private CouponInfo couponInfo;

    public Order getOrder() {
        return order;
    }

    public OrderProductInfo getOrderProductInfo() {
        return orderProductInfo;
    }

    public TimeInfo getTimeInfo() {
        return timeInfo;
    }

    public Object getInvoiceInfo() {
        return invoiceInfo;
    }

    public CouponInfo getCouponInfo() {
        return couponInfo;
    }
}
