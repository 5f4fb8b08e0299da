package com.qs.platforms.jingdong.request;

// Stands in for the JingDong SDK's order get request: one order by its id.

import com.google.gson.JsonObject;
import com.qs.platforms.jingdong.domain.Order;
import com.qs.platforms.jingdong.response.OrderGetResponse;
import standin.PlatformServer;

public class OrderGetRequest extends JingDongRequest {

    public OrderGetResponse getResponse() {
        if (!authorized()) {
            return OrderGetResponse.failure(REFUSED, REFUSED_DESC);
        }
        JsonObject order = findOrder();
        if (order == null) {
            return OrderGetResponse.failure(NOT_FOUND, notFoundDesc());
        }
        return OrderGetResponse.success(PlatformServer.convert(order, Order.class));
    }
}
