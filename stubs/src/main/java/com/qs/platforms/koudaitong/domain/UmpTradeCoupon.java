package com.qs.platforms.koudaitong.domain;

// Stands in for the KouDaiTong SDK's coupon used on a trade.

import standin.PlatformServer;

import java.util.Date;

public class UmpTradeCoupon {
    private String discount_fee;
    private String used_at;

    public String getDiscount_fee() {
        return discount_fee;
    }

    public Date getUsed_at() {
        return PlatformServer.toDate(used_at);
    }
}
