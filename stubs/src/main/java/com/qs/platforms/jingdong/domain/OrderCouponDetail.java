package com.qs.platforms.jingdong.domain;

// Stands in for the JingDong SDK's coupon of an order.

public class OrderCouponDetail {
    private String order_id;
    private String sku_id;
    private String coupon_type;
    private String coupon_price;

    public String getOrder_id() {
        return order_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public String getCoupon_price() {
        return coupon_price;
    }
}
