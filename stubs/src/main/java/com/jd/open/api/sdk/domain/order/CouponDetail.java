package com.jd.open.api.sdk.domain.order;

// Stands in for the JingDong open SDK's coupon of an order (fields named as jingdong.json's keys).

public class CouponDetail {
    private String order_id;
    private String sku_id;
    private String coupon_type;
    private String coupon_price;

    public String getOrderId() {
        return order_id;
    }

    public String getSkuId() {
        return sku_id;
    }

    public String getCouponType() {
        return coupon_type;
    }

    public String getCouponPrice() {
        return coupon_price;
    }
}
