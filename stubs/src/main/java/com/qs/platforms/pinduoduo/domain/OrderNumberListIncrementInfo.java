package com.qs.platforms.pinduoduo.domain;

// Stands in for the PinDuoDuo SDK's order number of the incremental order number list.

public class OrderNumberListIncrementInfo {
    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }
}
