package com.qs.platforms.gnway.response;

// Stands in for the GnWay SDK's order number list response: an empty Cause means success.

import com.qs.platforms.gnway.domain.OrderNOList;

public class OrderNumberListGetResponse {
    private final String cause;
    private final int orderCount;
    private final OrderNOList orderList;

    public OrderNumberListGetResponse(String cause, int orderCount, OrderNOList orderList) {
        this.cause = cause;
        this.orderCount = orderCount;
        this.orderList = orderList;
    }

    public String getCause() {
        return cause;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public OrderNOList getOrderList() {
        return orderList;
    }
}
