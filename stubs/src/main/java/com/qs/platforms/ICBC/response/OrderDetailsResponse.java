package com.qs.platforms.ICBC.response;

// Stands in for the ICBC mall SDK's order details response.

import com.qs.platforms.ICBC.domin.entity.OrderInfo;
import com.qs.platforms.ICBC.domin.entity.RetError;
import standin.PlatformServer;

import java.util.List;

public class OrderDetailsResponse extends IcbcResponse {
    private List<OrderInfo> order;

    public OrderDetailsResponse(RetError error, List<OrderInfo> order) {
        super(error);
        this.order = order;
    }

    public List<OrderInfo> getOrder() {
        return order;
    }

    public String getBody() {
        return PlatformServer.toJson(this);
    }
}
