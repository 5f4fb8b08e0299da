package com.qs.platforms.amazon_cn.domain.order;

// Stands in for the Amazon SDK's amount of money.

public class Money {
    private String amount;

    public String getAmount() {
        return amount;
    }
}
