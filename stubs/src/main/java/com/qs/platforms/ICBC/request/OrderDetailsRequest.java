package com.qs.platforms.ICBC.request;

// Stands in for the ICBC mall SDK's order details request: the order whose order_id is given.

import com.google.gson.JsonObject;
import com.qs.platforms.ICBC.domin.entity.OrderInfo;
import com.qs.platforms.ICBC.domin.entity.RetError;
import com.qs.platforms.ICBC.response.OrderDetailsResponse;
import standin.PlatformServer;

import java.util.Collections;

public class OrderDetailsRequest extends IcbcRequest {
    private String order_ids;

    public void setOrder_ids(String order_ids) {
        this.order_ids = order_ids;
    }

    public OrderDetailsResponse getResponse() {
        RetError refusal = refusal();
        if (refusal != null) {
            return new OrderDetailsResponse(refusal, null);
        }
        JsonObject order = PlatformServer.find(PLATFORM, "order_id", order_ids);
        if (order == null) {
            return new OrderDetailsResponse(notFound(order_ids), null);
        }
        return new OrderDetailsResponse(null, Collections.singletonList(PlatformServer.convert(order, OrderInfo.class)));
    }
}
