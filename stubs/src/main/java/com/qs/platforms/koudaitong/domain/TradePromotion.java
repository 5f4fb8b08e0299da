package com.qs.platforms.koudaitong.domain;

// Stands in for the KouDaiTong SDK's promotion of a trade.

public class TradePromotion {
    private String promotion_id;
    private String promotion_name;
    private String promotion_condition;
    private String discount_fee;

    public String getPromotion_id() {
        return promotion_id;
    }

    public String getPromotion_name() {
        return promotion_name;
    }

    public String getPromotion_condition() {
        return promotion_condition;
    }

    public String getDiscount_fee() {
        return discount_fee;
    }
}
