package com.qs.platforms.vopMP.request;

// Stands in for the Vip marketplace SDK wrapper's order detail request: the order of an id from
// vopmp.json with its order_products; a refused call or an unknown id gets an empty list.

import com.google.gson.JsonObject;
import standin.PlatformServer;
import vipapis.marketplace.delivery.OrderDetail;

import java.util.ArrayList;
import java.util.List;

public class VopMPOrderDetailGetRequest extends VopMPRequest {
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<OrderDetail> getResponse() {
        List<OrderDetail> result = new ArrayList<>();
        JsonObject order = authorized() ? PlatformServer.find(PLATFORM, "order_id", orderId) : null;
        if (order != null) {
            result.add(PlatformServer.convert(order, OrderDetail.class));
        }
        return result;
    }
}
