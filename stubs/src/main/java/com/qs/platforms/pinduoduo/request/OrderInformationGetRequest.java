package com.qs.platforms.pinduoduo.request;

// Stands in for the PinDuoDuo SDK's order information request: the order whose order_sn is asked
// for.

import com.google.gson.JsonObject;
import com.qs.platforms.pinduoduo.domain.OrderInformationGetInfo;
import com.qs.platforms.pinduoduo.response.OrderInformationGetResponse;
import standin.PlatformServer;

public class OrderInformationGetRequest {
    private static final String PLATFORM = "pinduoduo";
    private final String clientId;
    private final String clientSecret;
    private final String accessToken;
    private String order_sn;

    public OrderInformationGetRequest(String clientId, String clientSecret, String accessToken) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.accessToken = accessToken;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public OrderInformationGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, clientId, clientSecret, accessToken)) {
            return OrderInformationGetResponse.failure("10004", "token invalid, expired or absent");
        }
        JsonObject order = PlatformServer.find(PLATFORM, "order_sn", order_sn);
        if (order == null) {
            return OrderInformationGetResponse.failure("10008", "order not found: " + order_sn);
        }
        return OrderInformationGetResponse.success(PlatformServer.convert(order, OrderInformationGetInfo.class));
    }
}
