package com.qs.platforms.qushi.request;

// Stands in for the QuShi SDK's order get request: the orders whose order_sn is asked for; an
// unknown one fails the call.

import com.google.gson.JsonObject;
import com.qs.platforms.qushi.domain.Order;
import com.qs.platforms.qushi.response.EcOrderGetResponse;
import standin.PlatformServer;

import java.util.ArrayList;
import java.util.List;

public class EcOrderGetRequest {
    private static final String PLATFORM = "qushi";
    private String appKey;
    private String sessionKey;
    private String appSecret;
    private String[] order_sn = new String[0];

    public void setAuthorize(String appKey, String sessionKey, String appSecret) {
        this.appKey = appKey;
        this.sessionKey = sessionKey;
        this.appSecret = appSecret;
    }

    public void setOrder_sn(String[] order_sn) {
        this.order_sn = order_sn;
    }

    public EcOrderGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, appKey, sessionKey, appSecret)) {
            return EcOrderGetResponse.failure("40001", "app key, session or secret is invalid");
        }
        List<JsonObject> orders = new ArrayList<>();
        for (String sn : order_sn) {
            JsonObject order = PlatformServer.find(PLATFORM, "order_sn", sn);
            if (order == null) {
                return EcOrderGetResponse.failure("40004", "order not found: " + sn);
            }
            orders.add(order);
        }
        return EcOrderGetResponse.success(orders.size(), PlatformServer.convert(orders, Order.class));
    }
}
