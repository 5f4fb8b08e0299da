package com.qs.platforms.vop.request;

// Stands in for the Vip JIT SDK wrapper's single order request: the order of an id from vop.json,
// as a one-order list; a refused call or an unknown id gets an empty answer (no total, no list).

import com.google.gson.JsonObject;
import standin.PlatformServer;
import vipapis.delivery.DvdOrder;
import vipapis.delivery.GetOrderListResponse;

import java.util.Collections;

public class VopOrderGetRequest extends VopRequest {
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public GetOrderListResponse getResponse() {
        JsonObject order = authorized() ? PlatformServer.find(PLATFORM, "order_id", orderId) : null;
        if (order == null) {
            return new GetOrderListResponse();
        }
        return new GetOrderListResponse(1, Collections.singletonList(PlatformServer.convert(order, DvdOrder.class)));
    }
}
