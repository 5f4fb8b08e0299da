package com.qs.platforms.gnway.response;

// Stands in for the GnWay SDK's order information response: an empty Cause means success.

import com.qs.platforms.gnway.domain.Order;

public class OrderInformationGetResponse {
    private final String cause;
    private final Order order;

    public OrderInformationGetResponse(String cause, Order order) {
        this.cause = cause;
        this.order = order;
    }

    public String getCause() {
        return cause;
    }

    public Order getOrder() {
        return order;
    }
}
