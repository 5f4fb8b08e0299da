package com.qs.platforms.wanmi.domain;

// Stands in for the WanMi SDK's order of a list page.

public class WanMiOrderBusiness {
    private String orderCode;

    public String getOrderCode() {
        return orderCode;
    }
}
