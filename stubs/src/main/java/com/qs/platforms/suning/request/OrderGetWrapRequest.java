package com.qs.platforms.suning.request;

// Stands in for the maker's wrapper of the Suning SDK's order get: the order whose orderCode is
// asked for; an unknown one gets the platform's no-result error.

import com.google.gson.JsonObject;
import com.suning.api.entity.transaction.OrderGetResponse;
import standin.PlatformServer;

public class OrderGetWrapRequest {
    private static final String PLATFORM = "suning";
    private String accessToken;
    private String orderCode;

    public void setAuthorize(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public OrderGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, accessToken)) {
            return OrderGetResponse.failure("sys.check.access-token:invalid", "access token is invalid");
        }
        JsonObject order = PlatformServer.find(PLATFORM, "orderCode", orderCode);
        if (order == null) {
            return OrderGetResponse.failure("biz.handler.data-get:no-result", "order not found: " + orderCode);
        }
        return OrderGetResponse.success(PlatformServer.convert(order, OrderGetResponse.OrderGet.class));
    }
}
