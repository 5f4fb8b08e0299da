package com.qs.platforms.ICBC.response;

// Stands in for the ICBC mall SDK's order list response.

import com.qs.platforms.ICBC.domin.entity.OrderInfo;
import com.qs.platforms.ICBC.domin.entity.RetError;

import java.util.List;

public class OrderListResponse extends IcbcResponse {
    private List<OrderInfo> order;

    public OrderListResponse(RetError error, List<OrderInfo> order) {
        super(error);
        this.order = order;
    }

    public List<OrderInfo> getOrder() {
        return order;
    }
}
