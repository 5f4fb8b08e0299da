package com.qs.platforms.yihaodian.domain;

// Stands in for the YiHaoDian SDK's order line.

public class OrderItem {
    private Long productId;
    private String productCName;
    private String outerId;
    private Integer orderItemNum;
    private String orderItemPrice;
    private String orderItemAmount;
    private String couponAmountMerchant;
    private String couponPlatformDiscount;

    public Long getProductId() {
        return productId;
    }

    public String getProductCName() {
        return productCName;
    }

    public String getOuterId() {
        return outerId;
    }

    public Integer getOrderItemNum() {
        return orderItemNum;
    }

    public String getOrderItemPrice() {
        return orderItemPrice;
    }

    public String getOrderItemAmount() {
        return orderItemAmount;
    }

    public String getCouponAmountMerchant() {
        return couponAmountMerchant;
    }

    public String getCouponPlatformDiscount() {
        return couponPlatformDiscount;
    }
}
