package com.qs.platforms.pinduoduo.request;

// Stands in for the PinDuoDuo SDK's order number list request: the shop's orders of an order_status
// ("5" or none: every status), a page at a time (1-based).

import com.google.gson.JsonObject;
import com.qs.platforms.pinduoduo.domain.OrderSnInfo;
import com.qs.platforms.pinduoduo.response.OrderNumberListGetResponse;
import standin.PlatformServer;

import java.util.List;

public class OrderNumberListGetRequest {
    private static final String PLATFORM = "pinduoduo";
    private final String clientId;
    private final String clientSecret;
    private final String accessToken;
    private String order_status;
    private int page = 1;
    private int page_size = 100;

    public OrderNumberListGetRequest(String clientId, String clientSecret, String accessToken) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.accessToken = accessToken;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public OrderNumberListGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, clientId, clientSecret, accessToken)) {
            return OrderNumberListGetResponse.failure("10004", "token invalid, expired or absent");
        }
        String status = "5".equals(order_status) ? null : order_status;
        List<JsonObject> orders = PlatformServer.select(PLATFORM, null, null, null, "order_status", status);
        List<JsonObject> onPage = PlatformServer.page(orders, page, page_size);
        return OrderNumberListGetResponse.success(orders.size(), PlatformServer.convert(onPage, OrderSnInfo.class));
    }
}
