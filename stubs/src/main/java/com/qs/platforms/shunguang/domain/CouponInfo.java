package com.qs.platforms.shunguang.domain;

// Stands in for the ShunGuang SDK's coupon part of an order.

public class CouponInfo {
    private String couponTotalAmount;

    public String getCouponTotalAmount() {
        return couponTotalAmount;
    }
}
