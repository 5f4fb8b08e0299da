package com.qs.platforms.yihaodian.request;

// Stands in for the YiHaoDian SDK's order detail request: the order whose orderCode is given.

import com.google.gson.JsonObject;
import com.qs.platforms.yihaodian.domain.OrderInfo;
import com.qs.platforms.yihaodian.response.OrderDetailGetResponse;
import standin.PlatformServer;

public class OrderDetailGetRequest extends YiHaoDianRequest {
    private String orderCode;

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public OrderDetailGetResponse getResponse() {
        if (!authorized()) {
            return new OrderDetailGetResponse(refused(), null);
        }
        JsonObject order = PlatformServer.find(PLATFORM, "orderDetail.orderCode", orderCode);
        if (order == null) {
            return new OrderDetailGetResponse(error("404", "order " + orderCode + " not found"), null);
        }
        return new OrderDetailGetResponse(null, PlatformServer.convert(order, OrderInfo.class));
    }
}
